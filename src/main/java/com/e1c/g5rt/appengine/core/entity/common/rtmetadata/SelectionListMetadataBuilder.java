/*
 * Holds selection list metadata: an ordered list of field names and an optional presentation
 * attribute name. It follows the same fill, build and lock cycle as the entity metadata builder,
 * with a typed setter and a setField key for each field. Only the name list is wrapped on build,
 * and a null presentation name stays allowed throughout.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollections;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.MetadataBase;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.QName;

import java.util.Objects;

/**
 * Same pattern as the other builders: mutable until build(), then locked, and the builder and the
 * built metadata are one instance.
 */
public final class SelectionListMetadataBuilder
        implements ISelectionListMetadata, MetadataBase, RtMetadataBuilder
{
    public static SelectionListMetadataBuilder create()
    {
        return new SelectionListMetadataBuilder();
    }

    /**
     * Shares the original's field name list. The copy starts unlocked.
     */
    public static SelectionListMetadataBuilder create(ISelectionListMetadata original)
    {
        final SelectionListMetadataBuilder builder = create();

        // The copy reads the original through its accessors, so an unset list on a builder
        // original arrives here as the empty list, not as null.
        builder.fieldNames = original.fieldNames();
        builder.presentationAttrName = original.presentationAttrName();

        return builder;
    }

    /**
     * Null until set; fieldNames() reads it as an empty list.
     */
    private MdList<QName> fieldNames;

    private QName presentationAttrName;

    private boolean _locked = false;

    private SelectionListMetadataBuilder()
    {
    }

    public SelectionListMetadataBuilder setFieldNames(MdList<QName> arg)
    {
        checkNotLocked();
        fieldNames = arg;

        return this;
    }

    @Override
    public MdList<QName> fieldNames()
    {
        if (fieldNames == null)
        {
            return MdList.empty();
        }
        return fieldNames;
    }

    /**
     * Null clears the presentation name, and build does not require one.
     */
    public SelectionListMetadataBuilder setPresentationAttrName(@Nullable QName arg)
    {
        checkNotLocked();
        presentationAttrName = arg;

        return this;
    }

    @Override
    @Nullable
    public QName presentationAttrName()
    {
        return presentationAttrName;
    }

    public void rewrapCollections()
    {
    }

    /**
     * No field is required. The field name list is wrapped as immutable before the lock is set.
     */
    public ISelectionListMetadata build()
    {
        // Returns at once when the object is already locked, so the list is wrapped only once.
        if (_locked)
        {
            return this;
        }

        if (fieldNames != null)
        {
            fieldNames = MdCollections.immutableList(fieldNames);
        }

        _locked = true;
        return this;
    }

    private void checkNotLocked()
    {
        if (_locked)
        {
            throw new RtMetadataLockedException();
        }
    }

    /**
     * Keys match the interface member names, and any other name throws IllegalArgumentException. A
     * null value passes either cast, so setField can reset a field to null, and a null fieldNames
     * then reads as an empty list.
     */
    @SuppressWarnings("unchecked")
    public void setField(final String field, final Object value)
    {
        checkNotLocked();

        if (field.equals("fieldNames"))
        {
            fieldNames = (MdList<QName>)value;
        }
        else if (field.equals("presentationAttrName"))
        {
            presentationAttrName = (QName)value;
        }
        else
        {
            throw new IllegalArgumentException("Unknown field: " + field);
        }
    }

    /**
     * Locks this builder, as in the other builders. Field names are compared in order.
     */
    @Override
    public boolean equals(final Object obj)
    {
        // Locking first means a builder that has been compared or hashed can no longer change, so
        // its place in a hash set stays valid.
        build();

        if (obj == this)
        {
            return true;
        }

        if (!(obj instanceof ISelectionListMetadata))
        {
            return false;
        }

        final ISelectionListMetadata other = (ISelectionListMetadata)obj;
        // Objects.equals treats two missing presentation names as equal, and a missing one as
        // different from any name that is set.
        return fieldNames().equals(other.fieldNames())
                && Objects.equals(presentationAttrName, other.presentationAttrName());
    }

    @Override
    public boolean equalsByValue(final Object obj)
    {
        return equals(obj);
    }

    @Override
    public int hashCode()
    {
        build();

        int result = 58;
        result = 31 * result + fieldNames().hashCode();
        // Objects.hashCode gives 0 for a missing presentation name, so the hash is then 31 * (31 *
        // 58 + list hash).
        result = 31 * result + Objects.hashCode(presentationAttrName);

        return result;
    }

    @Override
    public int valueHashCode()
    {
        return hashCode();
    }

    public IRtMetadata buildMetadata()
    {
        return build();
    }
}
