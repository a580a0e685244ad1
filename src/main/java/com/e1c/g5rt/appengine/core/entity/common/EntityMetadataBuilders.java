/*
 * Maps runtime metadata type names to suppliers of builders, so a loader can look up a name and
 * get a fresh builder for that kind of metadata. getBuilders fills a new HashMap on every call, so
 * each caller gets its own map and changing it does not affect others. Each supplier is a create
 * method reference and is only invoked when the caller asks for a builder. A name with no entry
 * here has no builder from this provider.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.AutoNumberingMetadataBuilder;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.CodeAttributeMetadataBuilder;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.CustomHandlersMetadataBuilder;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.EntityAccessControlMetadataBuilder;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.ItemsOwnerBuilder;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.OwnerAttributeMetadataBuilder;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RegularAttributeMetadataBuilder;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RuntimeEntityMetadataBuilder;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.SelectionListMetadataBuilder;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.ViewEntityMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.spi.MetadataBuilderProvider;

import java.util.HashMap;
import java.util.Map;

import java8.util.function.Supplier;

/**
 * This class declares the builders that will be used to create particular types of runtime
 * metadata by their type names.
 */
public final class EntityMetadataBuilders implements MetadataBuilderProvider {
	@Override
	public Map<String, Supplier<RtMetadataBuilder>> getBuilders() {
		// All keys are distinct, so no put overwrites an earlier one. Reusing a key would silently
		// replace the earlier supplier.
		Map<String, Supplier<RtMetadataBuilder>> result = new HashMap<>();
		result.put("RglrAttrMd", RegularAttributeMetadataBuilder::create);
		result.put("EntityAccessControlMd", EntityAccessControlMetadataBuilder::create);
		// EntityMd maps to the handler builder nested in EntityAccessControlMetadataBuilder. The
		// runtime entity builder is registered separately under RtEntityMd.
		result.put("EntityMd", EntityAccessControlMetadataBuilder.HandlerMetadataBuilder::create);
		result.put("RlsMd", EntityAccessControlMetadataBuilder.RlsMetadataBuilder::create);
		result.put("CodeAttrMd", CodeAttributeMetadataBuilder::create);
		result.put("RtEntityMd", RuntimeEntityMetadataBuilder::create);
		result.put("CustomHandlers", CustomHandlersMetadataBuilder::create);
		// Nested metadata uses a dotted key: CustomHandlers.Param creates parameter-description
		// builders for CustomHandlers.
		result.put("CustomHandlers.Param", CustomHandlersMetadataBuilder.ParameterDescriptionBuilder::create);
		result.put("ViewEntityMd", ViewEntityMetadataBuilder::create);
		result.put("AutoNumMd", AutoNumberingMetadataBuilder::create);
		result.put("ItemsOwner", ItemsOwnerBuilder::create);
		result.put("ISelectionListMetadata", SelectionListMetadataBuilder::create);
		result.put("OwnerAttrMd", OwnerAttributeMetadataBuilder::create);
		return result;
	}
}
