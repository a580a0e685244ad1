/*
 * Implements ItemsOwner, which has no fields, as one shared builder that is also its own built
 * metadata. Both create overloads hand out the same instance, and build only sets a lock flag.
 * After the first build anywhere, every further setField call fails with
 * RtMetadataLockedException. Equality and hashing treat every ItemsOwner as equal.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.MetadataBase;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;

public final class ItemsOwnerBuilder
        implements ItemsOwner, MetadataBase, RtMetadataBuilder
{
    public static ItemsOwnerBuilder create()
    {
        return INSTANCE;
    }

    public static ItemsOwnerBuilder create(ItemsOwner original)
    {
        // The original is ignored because there are no fields to copy.
        return create();
    }

    private static final ItemsOwnerBuilder INSTANCE = new ItemsOwnerBuilder();

    /**
     * Held on the shared instance, so locking by one caller is visible to all callers.
     */
    private boolean _locked = false;

    private ItemsOwnerBuilder()
    {
    }

    public void rewrapCollections()
    {
    }

    public ItemsOwner build()
    {
        if (_locked)
        {
            return this;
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

    public void setField(final String field, final Object value)
    {
        checkNotLocked();

        // No field name is accepted: before locking the call fails with IllegalArgumentException,
        // after locking with the lock exception.
        throw new IllegalArgumentException("Unknown field: " + field);
    }

    @Override
    public boolean equals(final Object obj)
    {
        // Calling build here locks the shared instance as a side effect.
        build();

        if (obj == this)
        {
            return true;
        }

        if (obj == null)
        {
            return false;
        }

        if (!(obj instanceof ItemsOwner))
        {
            return false;
        }

        return true;
    }

    @Override
    public boolean equalsByValue(final Object obj)
    {
        build();

        if (obj == this)
        {
            return true;
        }

        if (obj == null)
        {
            return false;
        }

        if (!(obj instanceof ItemsOwner))
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        build();

        // A constant hash matches equals, which treats any two ItemsOwner values as equal.
        return 58;
    }

    @Override
    public int valueHashCode()
    {
        build();

        return 58;
    }

    public IRtMetadata buildMetadata()
    {
        return build();
    }
}
