/*
 * Mutable builder that is also the finished AutoNumberingMetadata. Setters and setField fill three
 * fields, and build validates them and then locks this same object, which it returns as the
 * metadata. After locking, every setter and setField throws RtMetadataLockedException, and build
 * just returns this. equals, contentEquals, hashCode and contentHashCode all call build first, so
 * comparing an unfinished builder either locks it or throws for a missing field.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataComparable;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;

public final class AutoNumberingMetadataBuilder implements AutoNumberingMetadata, IRtMetadataBuilder, IRtMetadataComparable {

	private AutoNumberingMetadataBuilder() {}

	private String spaceId;

	private NumberingPartUsage postfixUsage;

	private NumberingPartUsage prefixUsage;

	public AutoNumberingMetadataBuilder setSpaceId(String value) {
		checkNotLocked();
		this.spaceId = value;
		return this;
	}

	@Override
	public String spaceId() {
		return this.spaceId;
	}

	public AutoNumberingMetadataBuilder setPostfixUsage(NumberingPartUsage value) {
		checkNotLocked();
		this.postfixUsage = value;
		return this;
	}

	@Override
	public NumberingPartUsage postfixUsage() {
		return this.postfixUsage;
	}

	public AutoNumberingMetadataBuilder setPrefixUsage(NumberingPartUsage value) {
		checkNotLocked();
		this.prefixUsage = value;
		return this;
	}

	@Override
	public NumberingPartUsage prefixUsage() {
		return this.prefixUsage;
	}

	public static AutoNumberingMetadataBuilder create() {
		return new AutoNumberingMetadataBuilder();
	}

	/**
	 * Copies the three values straight into the fields, bypassing the setters. The copy starts
	 * unlocked even when md is locked, so it can be edited and built again.
	 */
	public static AutoNumberingMetadataBuilder create(AutoNumberingMetadata md) {
		AutoNumberingMetadataBuilder bldr = create();

		bldr.spaceId = md.spaceId();

		bldr.postfixUsage = md.postfixUsage();

		bldr.prefixUsage = md.prefixUsage();

		return bldr;
	}

	public void rewrapCollections() {
	}

	/**
	 * Only a successful build sets this flag, and nothing resets it, so locking is one-way.
	 */
	private boolean _locked = false;

	/**
	 * Fields are checked in the order spaceId, postfixUsage, prefixUsage, and the exception names
	 * the first null one. A failed check leaves the builder unlocked, so the field can be set and
	 * build called again.
	 */
	public AutoNumberingMetadata build() {
		if (_locked)
			return this;

		if (spaceId == null)
			throw new RtMetadataFieldNotInitializedException("spaceId"); //$NON-NLS-1$

		if (postfixUsage == null)
			throw new RtMetadataFieldNotInitializedException("postfixUsage"); //$NON-NLS-1$

		if (prefixUsage == null)
			throw new RtMetadataFieldNotInitializedException("prefixUsage"); //$NON-NLS-1$

		_locked = true;

		return this;
	}

	private void checkNotLocked() {
		if(_locked)
			throw new RtMetadataLockedException();
	}

	/**
	 * Field names are matched exactly. A value of the wrong type fails with ClassCastException,
	 * and an unknown name fails with IllegalArgumentException; in both cases no field changes.
	 */
	public void setField(String fieldName, Object value) {
		checkNotLocked();
		if (fieldName.equals("spaceId")) {
		                 this.spaceId = (String) value;
		                 return;
		}
		if (fieldName.equals("postfixUsage")) {
		                 this.postfixUsage = (NumberingPartUsage) value;
		                 return;
		}
		if (fieldName.equals("prefixUsage")) {
		                 this.prefixUsage = (NumberingPartUsage) value;
		                 return;
		}
		throw new IllegalArgumentException("Unknown field: " + fieldName);
	}

	@Override
	public boolean equals(Object obj) {
		// Because build runs first, equals on a builder that is missing a field throws rather than
		// returning false. The other object's values are read through its accessors, so any
		// AutoNumberingMetadata implementation with equal values counts as equal.
		build();

		if (obj == this)
			return true;
					            			    if(obj == null)
			return false;
				
		if (!(obj instanceof AutoNumberingMetadata))
			return false;
		
		AutoNumberingMetadata that = (AutoNumberingMetadata) obj;

		if (spaceId() == null) {
			if (that.spaceId() != null)
				return false;
		} else if (!spaceId.equals(that.spaceId())) 
			return false;

		if (postfixUsage() == null) {
			if (that.postfixUsage() != null)
				return false;
		} else if (!postfixUsage.equals(that.postfixUsage())) 
			return false;

		if (prefixUsage() == null) {
			if (that.prefixUsage() != null)
				return false;
		} else if (!prefixUsage.equals(that.prefixUsage())) 
			return false;

		return true;
	}

	/**
	 * Performs the same checks as equals. CodeAttributeMetadataBuilder calls this method through
	 * IRtMetadataComparable when it compares its nested auto-numbering.
	 */
	@Override
	public boolean contentEquals(Object other) {
		build();

		if (other == this)
			return true;
					            			    if(other == null)
			return false;
				
		if (!(other instanceof AutoNumberingMetadata))
		       	return false;

		AutoNumberingMetadata that = (AutoNumberingMetadata) other;

		if (spaceId() == null) {
		       	if(that.spaceId() != null)
		               	return false;
		} else if (!spaceId.equals(that.spaceId()))
		       	return false;

		if (postfixUsage() == null) {
		       	if(that.postfixUsage() != null)
		               	return false;
		} else if (!postfixUsage.equals(that.postfixUsage()))
		       	return false;

		if (prefixUsage() == null) {
		       	if(that.prefixUsage() != null)
		               	return false;
		} else if (!prefixUsage.equals(that.prefixUsage()))
		       	return false;

		return true;
	}

	/**
	 * Starts at 42+16=58 and folds in each non-null field with factor 31, in wrapping int
	 * arithmetic: ((58*31+h(spaceId))*31+h(postfix))*31+h(prefix). The enum hashes come from
	 * Object identity, so the result can differ between JVM runs.
	 */
	@Override
	public int hashCode() {
		build();

		int code = 42 ;

		code += 16;

		if (spaceId != null)
			code = 31 * code + spaceId.hashCode();

		if (postfixUsage != null)
			code = 31 * code + postfixUsage.hashCode();

		if (prefixUsage != null)
			code = 31 * code + prefixUsage.hashCode();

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

		if (spaceId != null)
			code = 31 * code + spaceId.hashCode();

		if (postfixUsage != null)
			code = 31 * code + postfixUsage.hashCode();

		if (prefixUsage != null)
			code = 31 * code + prefixUsage.hashCode();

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
