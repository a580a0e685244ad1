/*
 * Builds RegularAttributeMetadata and then serves as the finished metadata itself. Fields are
 * filled through chained setters, setField or create(original); build validates and locks, and
 * from then on only the getters are usable. All six interface properties are stored: id, qNames
 * and typeSet are required, and the three flags default to false. equals, equalsByValue, hashCode
 * and valueHashCode call build first, so comparing a builder or using it as a map key locks it, or
 * throws when a required field is missing.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.MetadataBase;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.QNames;

import java.util.UUID;

public final class RegularAttributeMetadataBuilder
        implements RegularAttributeMetadata, MetadataBase, RtMetadataBuilder
{
    public static RegularAttributeMetadataBuilder create()
    {
        return new RegularAttributeMetadataBuilder();
    }

    public static RegularAttributeMetadataBuilder create(RegularAttributeMetadata original)
    {
        // Copies all six properties into a fresh builder that starts unlocked, so the copy can be
        // adjusted before its own build.
        final RegularAttributeMetadataBuilder builder = create();

        builder.id = original.getId();
        builder.qNames = original.getQNames();
        builder.typeSet = original.getTypeSet();
        builder.readonly = original.isReadonly();
        builder.override = original.isOverride();
        builder.multiple = original.isMultiple();

        return builder;
    }

    /**
     * @see RegularAttributeMetadata#getId()
     */
    private UUID id;

    /**
     * @see RegularAttributeMetadata#getQNames()
     */
    private QNames qNames;

    /**
     * @see RegularAttributeMetadata#getTypeSet()
     */
    private G5TypeSet typeSet;

    /**
     * @see RegularAttributeMetadata#isReadonly()
     */
    private boolean readonly;

    /**
     * @see RegularAttributeMetadata#isOverride()
     */
    private boolean override;

    /**
     * @see RegularAttributeMetadata#isMultiple()
     */
    private boolean multiple;

    /**
     * Set to true by the first successful build and never reset; every mutator checks it.
     */
    private boolean _locked = false;

    private RegularAttributeMetadataBuilder()
    {
    }

    /**
     * Each setter checks the lock first and returns this, so a chain like
     * create().setId(id).setQNames(names).setTypeSet(types).build() works only before locking.
     */
    public RegularAttributeMetadataBuilder setId(UUID arg)
    {
        checkNotLocked();
        id = arg;

        return this;
    }

    @Override
    public UUID getId()
    {
        return id;
    }

    public RegularAttributeMetadataBuilder setQNames(QNames arg)
    {
        checkNotLocked();
        qNames = arg;

        return this;
    }

    @Override
    public QNames getQNames()
    {
        return qNames;
    }

    public RegularAttributeMetadataBuilder setTypeSet(G5TypeSet arg)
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

    public RegularAttributeMetadataBuilder setReadonly(boolean arg)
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

    public RegularAttributeMetadataBuilder setOverride(boolean arg)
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

    public RegularAttributeMetadataBuilder setMultiple(boolean arg)
    {
        checkNotLocked();
        multiple = arg;

        return this;
    }

    @Override
    public boolean isMultiple()
    {
        return multiple;
    }

    public void rewrapCollections()
    {
    }

    public RegularAttributeMetadata build()
    {
        // A second build does nothing and returns the same locked object without checking the
        // fields again.
        if (_locked)
        {
            return this;
        }

        // Required fields are checked in the order id, qNames, typeSet, and only the first missing
        // one is reported: with only typeSet set, the exception names id.
        if (id == null)
        {
            throw new RtMetadataFieldNotInitializedException("id");
        }

        if (qNames == null)
        {
            throw new RtMetadataFieldNotInitializedException("qNames");
        }

        if (typeSet == null)
        {
            throw new RtMetadataFieldNotInitializedException("typeSet");
        }

        // The lock is set only after all checks pass, so after a failed build the missing field
        // can still be supplied.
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

        // Keys are the getter names, such as getId or isMultiple, not the field names. A value of
        // the wrong class fails the cast with ClassCastException, and a null for one of the three
        // flags fails on unboxing with NullPointerException. A null for id, qNames or typeSet is
        // stored here and rejected only later, by build.
        if (field.equals("getId"))
        {
            id = (UUID)value;
        }
        else if (field.equals("getQNames"))
        {
            qNames = (QNames)value;
        }
        else if (field.equals("getTypeSet"))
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
        else if (field.equals("isMultiple"))
        {
            multiple = (Boolean)value;
        }
        else
        {
            // Any other key is rejected, including a bare field name such as id.
            throw new IllegalArgumentException("Unknown field: " + field);
        }
    }

    @Override
    public boolean equals(final Object obj)
    {
        // Forcing build here means an incomplete builder throws rather than comparing unequal, and
        // a complete one becomes locked.
        build();

        if (obj == this)
        {
            return true;
        }

        if (obj == null)
        {
            return false;
        }

        if (!(obj instanceof RegularAttributeMetadata))
        {
            return false;
        }

        // The other side may be any RegularAttributeMetadata implementation, so it is read only
        // through its getters, while this side reads its own fields directly.
        final RegularAttributeMetadata other = (RegularAttributeMetadata)obj;
        if (getId() == null)
        {
            if (other.getId() != null)
            {
                return false;
            }
        }
        else
        {
            if (!id.equals(other.getId()))
            {
                return false;
            }
        }

        if (getQNames() == null)
        {
            if (other.getQNames() != null)
            {
                return false;
            }
        }
        else
        {
            if (!qNames.equals(other.getQNames()))
            {
                return false;
            }
        }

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

        // The three flags are compared last with plain !=, after the object fields have matched.
        if (readonly != other.isReadonly())
        {
            return false;
        }

        if (override != other.isOverride())
        {
            return false;
        }

        if (multiple != other.isMultiple())
        {
            return false;
        }

        return true;
    }

    @Override
    public boolean equalsByValue(final Object obj)
    {
        // Compares the same six properties in the same order as equals, so for the same state the
        // two methods give the same answer.
        build();

        if (obj == this)
        {
            return true;
        }

        if (obj == null)
        {
            return false;
        }

        if (!(obj instanceof RegularAttributeMetadata))
        {
            return false;
        }

        final RegularAttributeMetadata other = (RegularAttributeMetadata)obj;
        if (getId() == null)
        {
            if (other.getId() != null)
            {
                return false;
            }
        }
        else
        {
            if (!id.equals(other.getId()))
            {
                return false;
            }
        }

        if (getQNames() == null)
        {
            if (other.getQNames() != null)
            {
                return false;
            }
        }
        else
        {
            if (!qNames.equals(other.getQNames()))
            {
                return false;
            }
        }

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

        if (multiple != other.isMultiple())
        {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode()
    {
        build();

        // Starts from 58 and folds in each stored property as 31 * result + hash, in the same
        // order that equals compares them. With an id hash of 1, the first step gives 31*58+1 =
        // 1799. Each later step multiplies by 31 again, so the sum wraps around int without error.
        int result = 58;
        if (id != null)
        {
            result = 31 * result + id.hashCode();
        }

        if (qNames != null)
        {
            result = 31 * result + qNames.hashCode();
        }

        if (typeSet != null)
        {
            result = 31 * result + typeSet.hashCode();
        }

        result = 31 * result + (readonly ? 1 : 0);
        result = 31 * result + (override ? 1 : 0);
        result = 31 * result + (multiple ? 1 : 0);

        return result;
    }

    @Override
    public int valueHashCode()
    {
        build();

        // Identical to hashCode, so value-based hashing agrees with equalsByValue just as ordinary
        // hashing agrees with equals.
        int result = 58;
        if (id != null)
        {
            result = 31 * result + id.hashCode();
        }

        if (qNames != null)
        {
            result = 31 * result + qNames.hashCode();
        }

        if (typeSet != null)
        {
            result = 31 * result + typeSet.hashCode();
        }

        result = 31 * result + (readonly ? 1 : 0);
        result = 31 * result + (override ? 1 : 0);
        result = 31 * result + (multiple ? 1 : 0);

        return result;
    }

    public IRtMetadata buildMetadata()
    {
        // Exposes the builder through the generic RtMetadataBuilder interface; it validates and
        // locks exactly as build does.
        return build();
    }
}
