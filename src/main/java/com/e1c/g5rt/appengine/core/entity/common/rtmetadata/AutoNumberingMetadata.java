/*
 * Runtime metadata for automatic numbering, registered under the short name AutoNumMd. It holds a
 * space id and a NumberingPartUsage for each of the prefix and postfix parts.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataType;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.utils.common.ISerializableEnum;

@RtMetadataType(shortName = "AutoNumMd")
public interface AutoNumberingMetadata extends IRtMetadata {

	@RtMetadataField
	String spaceId();

	@RtMetadataField
	NumberingPartUsage postfixUsage();

	@RtMetadataField
	NumberingPartUsage prefixUsage();

	/**
	 * Each constant carries its serialization name as a separate string. Renaming a constant
	 * therefore leaves its serialized form unchanged, as long as the string stays the same.
	 */
	public static enum NumberingPartUsage implements ISerializableEnum {
		NONE("NONE"), 
		MATTERS("MATTERS"), 
		NO_MATTERS("NO_MATTERS");

		private final String serializationName;

		private NumberingPartUsage(String serializationName) {
			this.serializationName = serializationName;
		}

		@Override
		public String getSerializationName() {
			return this.serializationName;
		}

	}
}
