/*
 * Builder and built metadata of a view's entity type, held in one object. Unlike the entity and
 * selection list builders, it has a required field: build throws
 * RtMetadataFieldNotInitializedException while entityType is unset. Because equals and hashCode
 * call build, they throw in that case too. Once the object is built, setters throw
 * RtMetadataLockedException.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.entity.common.EntityType;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.MetadataBase;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;

/**
 * Same pattern as the other builders: mutable until build(), then locked, and the builder and the
 * built metadata are one instance.
 */
public final class ViewEntityMetadataBuilder
        implements ViewEntityMetadata, MetadataBase, RtMetadataBuilder
{
    public static ViewEntityMetadataBuilder create()
    {
        return new ViewEntityMetadataBuilder();
    }

    public static ViewEntityMetadataBuilder create(ViewEntityMetadata original)
    {
        // Copies through the setter, so the copy is unlocked and can still be changed; a null
        // entity type in the original only fails at build.
        return create().setEntityType(original.entityType());
    }

    private EntityType entityType;

    private boolean _locked = false;

    private ViewEntityMetadataBuilder()
    {
    }

    public ViewEntityMetadataBuilder setEntityType(EntityType arg)
    {
        checkNotLocked();
        entityType = arg;

        return this;
    }

    @Override
    public EntityType entityType()
    {
        return entityType;
    }

    public void rewrapCollections()
    {
    }

    public ViewEntityMetadata build()
    {
        if (_locked)
        {
            return this;
        }

        // The check runs before the lock is set, so a failed build leaves the object unlocked and
        // still settable.
        if (entityType == null)
        {
            throw new RtMetadataFieldNotInitializedException("entityType");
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

        if (field.equals("entityType"))
        {
            // Null passes the cast here and leaves the field unset, for build to reject later.
            entityType = (EntityType)value;
        }
        else
        {
            throw new IllegalArgumentException("Unknown field: " + field);
        }
    }

    /**
     * Locks this builder and throws RtMetadataFieldNotInitializedException while entityType is unset.
     */
    @Override
    public boolean equals(final Object obj)
    {
        build();

        if (obj == this)
        {
            return true;
        }

        // Only the entity types are compared, using the entity type's own equals.
        return obj instanceof ViewEntityMetadata && entityType.equals(((ViewEntityMetadata)obj).entityType());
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

        // 1798 is 31 * 58, the same seed and factor as in the other builders, with the single
        // field added.
        return 31 * 58 + entityType.hashCode();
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
