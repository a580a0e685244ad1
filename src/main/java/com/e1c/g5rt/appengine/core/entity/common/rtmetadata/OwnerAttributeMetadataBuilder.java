/*
 * Builds OwnerAttributeMetadata and then serves as the finished metadata itself: the same object
 * is filled through chained setters or setField, locked by build, and afterwards read through its
 * getters. create(original) copies the three stored fields into a new unlocked builder. Once
 * locked, every setter and setField throws RtMetadataLockedException. equals, equalsByValue,
 * hashCode and valueHashCode all call build first, so they lock the builder, or throw if the type
 * set was never set.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.MetadataBase;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.G5TypeSet;

public final class OwnerAttributeMetadataBuilder
        implements OwnerAttributeMetadata, MetadataBase, RtMetadataBuilder
{
    public static OwnerAttributeMetadataBuilder create()
    {
        return new OwnerAttributeMetadataBuilder();
    }

    public static OwnerAttributeMetadataBuilder create(OwnerAttributeMetadata original)
    {
        final OwnerAttributeMetadataBuilder builder = create();

        // The copy starts unlocked whatever the state of the original, so its setters still work.
        builder.typeSet = original.getTypeSet();
        builder.readonly = original.isReadonly();
        builder.override = original.isOverride();

        return builder;
    }

    /**
     * @see OwnerAttributeMetadata#getTypeSet()
     */
    private G5TypeSet typeSet;

    /**
     * @see OwnerAttributeMetadata#isReadonly()
     */
    private boolean readonly;

    /**
     * @see OwnerAttributeMetadata#isOverride()
     */
    private boolean override;

    /**
     * Stays false until build succeeds and never goes back to false.
     */
    private boolean _locked = false;

    private OwnerAttributeMetadataBuilder()
    {
    }

    /**
     * Setters return this so calls can be chained, for example
     * create().setTypeSet(types).setReadonly(true).build().
     */
    public OwnerAttributeMetadataBuilder setTypeSet(G5TypeSet arg)
    {
        checkNotLocked();
        typeSet = arg;

        return this;
    }

    @Override
    public G5TypeSet getTypeSet()
    {
        return typeSet;
    }

    public OwnerAttributeMetadataBuilder setReadonly(boolean arg)
    {
        checkNotLocked();
        readonly = arg;

        return this;
    }

    @Override
    public boolean isReadonly()
    {
        return readonly;
    }

    public OwnerAttributeMetadataBuilder setOverride(boolean arg)
    {
        checkNotLocked();
        override = arg;

        return this;
    }

    @Override
    public boolean isOverride()
    {
        return override;
    }

    public void rewrapCollections()
    {
    }

    public OwnerAttributeMetadata build()
    {
        if (_locked)
        {
            return this;
        }

        // Only the type set is required; readonly and override default to false when never set.
        if (typeSet == null)
        {
            throw new RtMetadataFieldNotInitializedException("typeSet");
        }

        // Locking happens only after validation, so a failed build leaves the builder open and the
        // missing field can still be set.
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

        // Field keys are the getter names, not the field names. A value of the wrong class fails
        // the cast with ClassCastException, and a null for a boolean field fails on unboxing with
        // NullPointerException.
        if (field.equals("getTypeSet"))
        {
            typeSet = (G5TypeSet)value;
        }
        else if (field.equals("isReadonly"))
        {
            readonly = (Boolean)value;
        }
        else if (field.equals("isOverride"))
        {
            override = (Boolean)value;
        }
        else
        {
            throw new IllegalArgumentException("Unknown field: " + field);
        }
    }

    @Override
    public boolean equals(final Object obj)
    {
        // build runs first, so comparing an incomplete builder throws instead of returning false.
        build();

        if (obj == this)
        {
            return true;
        }

        if (obj == null)
        {
            return false;
        }

        if (!(obj instanceof OwnerAttributeMetadata))
        {
            return false;
        }

        // The other object may be any OwnerAttributeMetadata implementation, so it is read only
        // through its getters. Name and id are not compared, because this class takes them from
        // the interface defaults.
        final OwnerAttributeMetadata other = (OwnerAttributeMetadata)obj;
        if (getTypeSet() == null)
        {
            if (other.getTypeSet() != null)
            {
                return false;
            }
        }
        else
        {
            if (!typeSet.equals(other.getTypeSet()))
            {
                return false;
            }
        }

        if (readonly != other.isReadonly())
        {
            return false;
        }

        if (override != other.isOverride())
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

        if (!(obj instanceof OwnerAttributeMetadata))
        {
            return false;
        }

        final OwnerAttributeMetadata other = (OwnerAttributeMetadata)obj;
        if (getTypeSet() == null)
        {
            if (other.getTypeSet() != null)
            {
                return false;
            }
        }
        else
        {
            if (!typeSet.equals(other.getTypeSet()))
            {
                return false;
            }
        }

        if (readonly != other.isReadonly())
        {
            return false;
        }

        if (override != other.isOverride())
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        build();

        // Seeds with 58 and folds in each field as 31 * result + value. With a type set hash of 5,
        // readonly true and override false: 31*58+5 = 1803, then 1803*31+1 = 55894, then
        // 55894*31+0 = 1732714. Larger hashes wrap around int silently.
        int result = 58;
        if (typeSet != null)
        {
            result = 31 * result + typeSet.hashCode();
        }

        result = 31 * result + (readonly ? 1 : 0);
        result = 31 * result + (override ? 1 : 0);

        return result;
    }

    @Override
    public int valueHashCode()
    {
        build();

        // Uses the same formula as hashCode, so value hashing and ordinary hashing agree for this
        // class.
        int result = 58;
        if (typeSet != null)
        {
            result = 31 * result + typeSet.hashCode();
        }

        result = 31 * result + (readonly ? 1 : 0);
        result = 31 * result + (override ? 1 : 0);

        return result;
    }

    public IRtMetadata buildMetadata()
    {
        return build();
    }
}
