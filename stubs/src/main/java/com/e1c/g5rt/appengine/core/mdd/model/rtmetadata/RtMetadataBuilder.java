// Stand-in for the platform module com.e1c.g5rt.appengine.core.mdd.model: a builder of runtime metadata, filled field by field.
package com.e1c.g5rt.appengine.core.mdd.model.rtmetadata;

public interface RtMetadataBuilder {
	/**
	 * Sets the field that the accessor of this name reads.
	 */
	void setField(String fieldName, Object value);

	IRtMetadata buildMetadata();
}
