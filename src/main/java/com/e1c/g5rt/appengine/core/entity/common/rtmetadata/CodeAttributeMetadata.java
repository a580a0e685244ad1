/*
 * Runtime metadata for an entity's code attribute, registered as CodeAttrMd. It adds a length,
 * optional auto-numbering, owner and uniqueness flags, and one G5 type to the attribute contract.
 * The identity is fixed: every code attribute reports the same id and the bilingual Code name. It
 * is never multiple, and its type set is derived from type().
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataField;
import com.e1c.g5rt.appengine.core.mdd.model.markup.RtMetadataType;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.eatthepath.uuid.FastUUID;

import java.util.UUID;

@RtMetadataType(shortName = "CodeAttrMd")
public interface CodeAttributeMetadata extends IAttributeMetadata {

	/**
	 * These are redeclared so that the read-only and override flags are marked as runtime metadata
	 * fields.
	 */
	@Override
	@RtMetadataField
	boolean isReadonly();

	@Override
	@RtMetadataField
	boolean isOverride();
	
	QNames CODE_ATTR_NAME = QNames.inStd("Code", "Код");
	
	UUID  CODE_ATTR_UUID = FastUUID.parseUUID("5DD7EB2C-FCA1-44AA-A140-9C1CE89A4477");

	@RtMetadataField
	int getLength();

	@Nullable
	@RtMetadataField
	AutoNumberingMetadata getAutoNumberingMetadata();

	@RtMetadataField
	boolean ownerMatters();

	@RtMetadataField
	boolean isUnique();

	@RtMetadataField
	IG5Type type();

	@Override
	default G5TypeSet getTypeSet() {
		return this.type().asTypeSet();
	}

	@Override
	default UUID getId() {
		return CODE_ATTR_UUID;
	}
	
	@Override
	default QNames getQNames() {
		return CODE_ATTR_NAME;
	}
	
	@Override
	default boolean isMultiple() {
		return false;
	}
	
}
