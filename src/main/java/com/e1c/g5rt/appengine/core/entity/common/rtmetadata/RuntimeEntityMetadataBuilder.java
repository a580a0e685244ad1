/*
 * Holds an entity's runtime metadata: an ordered attribute list and a full-text search flag.
 * Fields are filled through the typed setters or the string-keyed setField, and then build locks
 * the object, after which every setter throws RtMetadataLockedException. Lookups by id or by name
 * hand off to RuntimeEntityMetadataMixin, which scans properties() in order. equals and hashCode
 * lock the object before they read it.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollections;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.MetadataBase;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.utils.QName;

import java.util.UUID;

/**
 * Same pattern as the other builders: mutable until build(), then locked, and the builder and the
 * built metadata are one instance. The property lookups are those of RuntimeEntityMetadataMixin.
 */
public final class RuntimeEntityMetadataBuilder
        implements RuntimeEntityMetadata, MetadataBase, RtMetadataBuilder
{
    public static RuntimeEntityMetadataBuilder create()
    {
        return new RuntimeEntityMetadataBuilder();
    }

    /**
     * Shares the original's property list. The copy starts unlocked.
     */
    public static RuntimeEntityMetadataBuilder create(RuntimeEntityMetadata original)
    {
        final RuntimeEntityMetadataBuilder builder = create();

        builder.properties = original.properties();
        builder.useInFullTextSearch = original.useInFullTextSearch();

        return builder;
    }

    /**
     * Null until set; properties() reads it as an empty list.
     */
    private MdList<? extends IAttributeMetadata> properties;

    private boolean useInFullTextSearch;

    private boolean _locked = false;

    private RuntimeEntityMetadataBuilder()
    {
    }

    /**
     * Throws RtMetadataLockedException once build has run, and returns this for chaining, as the
     * other setter does.
     */
    public RuntimeEntityMetadataBuilder setProperties(MdList<? extends IAttributeMetadata> arg)
    {
        checkNotLocked();
        properties = arg;

        return this;
    }

    @Override
    public MdList<? extends IAttributeMetadata> properties()
    {
        if (properties == null)
        {
            return MdList.empty();
        }
        return properties;
    }

    public RuntimeEntityMetadataBuilder setUseInFullTextSearch(boolean arg)
    {
        checkNotLocked();
        useInFullTextSearch = arg;

        return this;
    }

    @Override
    public boolean useInFullTextSearch()
    {
        return useInFullTextSearch;
    }

    @Override
    public IAttributeMetadata getProperty(UUID propertyId)
    {
        return RuntimeEntityMetadataMixin.getProperty(this, propertyId);
    }

    @Override
    public IAttributeMetadata getProperty(QName propertyName)
    {
        return RuntimeEntityMetadataMixin.getProperty(this, propertyName);
    }

    public void rewrapCollections()
    {
    }

    /**
     * No field is required. The property list is wrapped as immutable before the lock is set.
     */
    public RuntimeEntityMetadata build()
    {
        // A second build returns at once, so the list is never wrapped twice.
        if (_locked)
        {
            return this;
        }

        if (properties != null)
        {
            properties = MdCollections.immutableList(properties);
        }

        // The lock is set after wrapping, so the locked object never exposes the mutable list it
        // was given.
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
     * The keys are the interface member names, and any other name throws IllegalArgumentException.
     * A non-Boolean value for useInFullTextSearch fails the cast with ClassCastException, and a
     * null one fails unboxing with NullPointerException.
     */
    @SuppressWarnings("unchecked")
    public void setField(final String field, final Object value)
    {
        checkNotLocked();

        if (field.equals("properties"))
        {
            properties = (MdList<? extends IAttributeMetadata>)value;
        }
        else if (field.equals("useInFullTextSearch"))
        {
            useInFullTextSearch = (Boolean)value;
        }
        else
        {
            throw new IllegalArgumentException("Unknown field: " + field);
        }
    }

    /**
     * Locks this builder, as in the other builders. Properties are compared in order.
     */
    @Override
    public boolean equals(final Object obj)
    {
        // Locking first keeps equality and the hash code fixed, because no setter can change the
        // fields afterwards. Calling equals on a builder therefore ends its mutable phase.
        build();

        if (obj == this)
        {
            return true;
        }

        if (!(obj instanceof RuntimeEntityMetadata))
        {
            return false;
        }

        final RuntimeEntityMetadata other = (RuntimeEntityMetadata)obj;
        // The other side is read only through its accessors, so any RuntimeEntityMetadata
        // implementation can compare equal.
        return properties().equals(other.properties()) && useInFullTextSearch == other.useInFullTextSearch();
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

        // The seed is 58, and each field is folded in with the factor 31. With a list hash of 0
        // and the flag on, the result is 31 * (31 * 58 + 0) + 1 = 55739.
        int result = 58;
        result = 31 * result + properties().hashCode();
        result = 31 * result + (useInFullTextSearch ? 1 : 0);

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
