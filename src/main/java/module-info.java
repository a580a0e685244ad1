/**
 * This module contains building blocks to define entity types.
 */
module com.e1c.g5rt.appengine.core.entity.common {
	requires annotations;
	requires com.google.common;
	// dagger and javax.inject are needed by EntityModule and its factory.
	requires dagger;
	requires java.compiler;
	requires javax.inject;
	requires kotlin.stdlib;
	requires streamsupport;
	requires com.e1c.annotations;
	requires com.e1c.g5i18n;
	requires datalayer.misc;
	requires datalayer.types;
	requires datalayer.views;
	requires com.e1c.g5rt.appengine.core.commons;
	requires com.e1c.g5rt.appengine.core.mdd.common;
	requires com.e1c.g5rt.appengine.core.mdd.model;
	requires com.e1c.g5rt.bytes;
	requires com.e1c.g5rt.types;
	requires com.e1c.g5rt.utils.common;
	// fast.uuid provides FastUUID, which StdEntities uses to parse its constant UUIDs.
	requires fast.uuid;
	requires com.e1c.g5rt.appengine.core.numbering.common;
	requires com.e1c.g5rt.appengine.core.datalayer.common;
	requires com.e1c.g5rt.appengine.core.rtmetadata.api;
	requires com.e1c.g5rt.appengine.core.rtmetadata.serialization;
	requires com.e1c.g5rt.appengine.core.accesscontrol.common;
	// treesql.lang provides ViewOperation, used by EntityAccessNames.
	requires treesql.lang;

	exports com.e1c.g5rt.appengine.core.entity.common;
	exports com.e1c.g5rt.appengine.core.entity.common.component;
	exports com.e1c.g5rt.appengine.core.entity.common.migration;
	exports com.e1c.g5rt.appengine.core.entity.common.model;
	exports com.e1c.g5rt.appengine.core.entity.common.rtmetadata;
	exports com.e1c.g5rt.appengine.core.entity.common.scripting;
	// The internal package is exported too, so any reading module can use its public types.
	exports com.e1c.g5rt.appengine.core.entity.common.internal;

	// Opens the root package for deep reflection only to com.e1c.g5i18n.
	opens com.e1c.g5rt.appengine.core.entity.common to com.e1c.g5i18n;
	// The rtmetadata package, which holds the builders named in EntityMetadataBuilders, is open
	// reflectively to three mdd modules.
	opens com.e1c.g5rt.appengine.core.entity.common.rtmetadata to com.e1c.g5rt.appengine.core.mdd.common, com.e1c.g5rt.appengine.core.mdd.generator, com.e1c.g5rt.appengine.core.mdd.model;
	opens com.e1c.g5rt.appengine.core.entity.common.internal to application.rtmetadata.server;
}
