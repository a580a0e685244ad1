/*
 * Mutable builder that is also the finished CodeAttributeMetadata. Setters and setField fill seven
 * fields. build requires only type, then locks the object, and after that every setter throws
 * RtMetadataLockedException. Auto-numbering can be attached as an existing object, or created in
 * place by buildAutoNumberingMetadata, which returns a nested builder to fill. Comparison and
 * hashing call build first and hand the nested auto-numbering to its contentEquals and
 * contentHashCode; all other fields are compared directly.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataComparable;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.IG5Type;

public final class CodeAttributeMetadataBuilder implements CodeAttributeMetadata, IRtMetadataBuilder, IRtMetadataComparable {

	private CodeAttributeMetadataBuilder() {}

	/**
	 * The only field that build requires; getTypeSet is derived from it.
	 */
	private IG5Type type;

	private boolean readonly;

	private boolean override;

	private int length;

	/**
	 * Holds either a finished metadata object or a still-open AutoNumberingMetadataBuilder
	 * returned by buildAutoNumberingMetadata.
	 */
	private AutoNumberingMetadata autoNumberingMetadata;

	private boolean ownerMatters;

	private boolean unique;

	public CodeAttributeMetadataBuilder setType(IG5Type value) {
		checkNotLocked();
		this.type = value;
		return this;
	}

	@Override
	public IG5Type type() {
		return this.type;
	}

	public CodeAttributeMetadataBuilder setReadonly(boolean value) {
		checkNotLocked();
		this.readonly = value;
		return this;
	}

	@Override
	public boolean isReadonly() {
		return this.readonly;
	}

	public CodeAttributeMetadataBuilder setOverride(boolean value) {
		checkNotLocked();
		this.override = value;
		return this;
	}

	@Override
	public boolean isOverride() {
		return this.override;
	}

	public CodeAttributeMetadataBuilder setLength(int value) {
		checkNotLocked();
		this.length = value;
		return this;
	}

	@Override
	public int getLength() {
		return this.length;
	}

	/**
	 * Creates an empty nested builder, replaces any earlier value with it and returns it. The
	 * nested builder is not built here, so its checks run only when it is later built or reached
	 * through this object's equals or hashCode. At that point, a nested field left unset throws.
	 */
	public AutoNumberingMetadataBuilder buildAutoNumberingMetadata() {
		checkNotLocked();
		AutoNumberingMetadataBuilder builder = AutoNumberingMetadataBuilder.create();
		autoNumberingMetadata = builder;
		return builder;
	}

	/**
	 * Null removes auto-numbering. Comparisons and hashing cast the stored value to
	 * IRtMetadataComparable, so a non-null value needs to implement that interface.
	 */
	public CodeAttributeMetadataBuilder setAutoNumberingMetadata(@Nullable AutoNumberingMetadata value) {
		checkNotLocked();
		this.autoNumberingMetadata = value;
		return this;
	}

	@Override
	@Nullable
	public AutoNumberingMetadata getAutoNumberingMetadata() {
		return this.autoNumberingMetadata;
	}

	public CodeAttributeMetadataBuilder setOwnerMatters(boolean value) {
		checkNotLocked();
		this.ownerMatters = value;
		return this;
	}

	@Override
	public boolean ownerMatters() {
		return this.ownerMatters;
	}

	public CodeAttributeMetadataBuilder setUnique(boolean value) {
		checkNotLocked();
		this.unique = value;
		return this;
	}

	@Override
	public boolean isUnique() {
		return this.unique;
	}

	public static CodeAttributeMetadataBuilder create() {
		return new CodeAttributeMetadataBuilder();
	}

	/**
	 * Copies the fields directly. The auto-numbering object is shared by reference, so if it is an
	 * unlocked builder, edits through it show up in both objects.
	 */
	public static CodeAttributeMetadataBuilder create(CodeAttributeMetadata md) {
		CodeAttributeMetadataBuilder bldr = create();

		bldr.type = md.type();

		bldr.readonly = md.isReadonly();

		bldr.override = md.isOverride();

		bldr.length = md.getLength();

		bldr.autoNumberingMetadata = md.getAutoNumberingMetadata();

		bldr.ownerMatters = md.ownerMatters();

		bldr.unique = md.isUnique();

		return bldr;
	}

	public void rewrapCollections() {
	}

	/**
	 * Becomes true after the first successful build and is never reset.
	 */
	private boolean _locked = false;

	/**
	 * The booleans default to false, length defaults to 0, and auto-numbering may stay null.
	 * Nested auto-numbering is neither built nor checked here.
	 */
	public CodeAttributeMetadata build() {
		if (_locked)
			return this;

		if (type == null)
			throw new RtMetadataFieldNotInitializedException("type"); //$NON-NLS-1$

		_locked = true;

		return this;
	}

	private void checkNotLocked() {
		if(_locked)
			throw new RtMetadataLockedException();
	}

	/**
	 * Keys are accessor names such as isReadonly, getLength and getAutoNumberingMetadata, so
	 * "readonly" or "length" is rejected as unknown. A null Boolean or Integer throws
	 * NullPointerException on unboxing, before the field changes.
	 */
	public void setField(String fieldName, Object value) {
		checkNotLocked();
		if (fieldName.equals("type")) {
		                 this.type = (IG5Type) value;
		                 return;
		}
		if (fieldName.equals("isReadonly")) {
		                 this.readonly = (Boolean) value;
		                 return;
		}
		if (fieldName.equals("isOverride")) {
		                 this.override = (Boolean) value;
		                 return;
		}
		if (fieldName.equals("getLength")) {
		                 this.length = (Integer) value;
		                 return;
		}
		if (fieldName.equals("getAutoNumberingMetadata")) {
		                 this.autoNumberingMetadata = (AutoNumberingMetadata) value;
		                 return;
		}
		if (fieldName.equals("ownerMatters")) {
		                 this.ownerMatters = (Boolean) value;
		                 return;
		}
		if (fieldName.equals("isUnique")) {
		                 this.unique = (Boolean) value;
		                 return;
		}
		throw new IllegalArgumentException("Unknown field: " + fieldName);
	}

	/**
	 * build runs first, so this builder is locked afterwards, and equals on a builder with no type
	 * throws.
	 */
	@Override
	public boolean equals(Object obj) {
		build();

		if (obj == this)
			return true;
					            			    if(obj == null)
			return false;
				
		if (!(obj instanceof CodeAttributeMetadata))
			return false;
		
		CodeAttributeMetadata that = (CodeAttributeMetadata) obj;

		if (type() == null) {
			if (that.type() != null)
				return false;
		} else if (!type.equals(that.type())) 
			return false;

		if (readonly != that.isReadonly()) 
			return false;

		if (override != that.isOverride()) 
			return false;

		if (length != that.getLength()) 
			return false;

		// The nested part is compared by content, so the other side's auto-numbering can be a
		// different implementation with equal values.
		if (getAutoNumberingMetadata() == null) {
			if (that.getAutoNumberingMetadata() != null)
				return false;
		} else if (!((IRtMetadataComparable) autoNumberingMetadata).contentEquals(that.getAutoNumberingMetadata())) 
			return false;

		if (ownerMatters != that.ownerMatters()) 
			return false;

		if (unique != that.isUnique()) 
			return false;

		return true;
	}

	@Override
	public boolean contentEquals(Object other) {
		build();

		if (other == this)
			return true;
					            			    if(other == null)
			return false;
				
		if (!(other instanceof CodeAttributeMetadata))
		       	return false;

		CodeAttributeMetadata that = (CodeAttributeMetadata) other;

		if (type() == null) {
		       	if(that.type() != null)
		               	return false;
		} else if (!type.equals(that.type()))
		       	return false;

		if (readonly != that.isReadonly())
		       	return false;

		if (override != that.isOverride())
		       	return false;

		if (length != that.getLength())
		       	return false;

		if (getAutoNumberingMetadata() == null) {
		       	if(that.getAutoNumberingMetadata() != null)
		               	return false;
		} else if (!((IRtMetadataComparable) autoNumberingMetadata).contentEquals(that.getAutoNumberingMetadata()))
		       	return false;

		if (ownerMatters != that.ownerMatters())
		       	return false;

		if (unique != that.isUnique())
		       	return false;

		return true;
	}

	/**
	 * Starts at 58 and folds in the fields in declaration order with factor 31, counting booleans
	 * as 1 or 0 and length as its value. Example: with type hash t, all flags false, length 10 and
	 * no auto-numbering, the result is 58*31+t, times 31 twice, then times 31 plus 10, then times
	 * 31 twice more. A null auto-numbering skips its step instead of adding 0.
	 */
	@Override
	public int hashCode() {
		build();

		int code = 42 ;

		code += 16;

		if (type != null)
			code = 31 * code + type.hashCode();

		code = 31 * code + (readonly?1:0);

		code = 31 * code + (override?1:0);

		code = 31 * code + (length);

		if (autoNumberingMetadata != null)
			code = 31 * code + ((IRtMetadataComparable) autoNumberingMetadata).contentHashCode();

		code = 31 * code + (ownerMatters?1:0);

		code = 31 * code + (unique?1:0);

		return code;
	}

	/**
	 * Uses the same formula as hashCode, so the two values agree for the same builder.
	 */
	@Override
	public int contentHashCode() {
		build();

		int code = 42 ;

		code += 16;

		if (type != null)
			code = 31 * code + type.hashCode();

		code = 31 * code + (readonly?1:0);

		code = 31 * code + (override?1:0);

		code = 31 * code + (length);

		if (autoNumberingMetadata != null)
			code = 31 * code + ((IRtMetadataComparable) autoNumberingMetadata).contentHashCode();

		code = 31 * code + (ownerMatters?1:0);

		code = 31 * code + (unique?1:0);

		return code;
	}

				/**
				 * Entry point for IRtMetadataBuilder callers; it validates and locks exactly as
				 * build does.
				 */
				public IRtMetadata buildMetadata() {
		return build();
	}
	}
