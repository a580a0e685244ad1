/*
 * Builds the access-control metadata of an entity: an ordered list of handler entries and a map of
 * Rls entries keyed by ViewOperation. Each of the three types is both the mutable builder and the
 * finished value. Setters change fields until build() checks the required fields and sets a lock
 * flag. After that, build() returns the same object as read-only metadata, and any further change
 * throws RtMetadataLockedException. The equality and hash methods all call build() first, so
 * comparing or hashing a builder locks it, and on a nested builder it fails if required fields are
 * unset.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5.datalayer.misc.LongName;
import com.e1c.g5.datalayer.misc.ShortName;
import com.e1c.g5.treesql.lang.execution.ViewOperation;
import com.e1c.g5rt.appengine.core.accesscontrol.common.IPrivilege;
import com.e1c.g5rt.appengine.core.mdd.common.types.MdType;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollections;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataComparable;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataEquality;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.collections.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implements EntityAccessControlMetadata itself, so build() needs no separate result object and
 * hands back this instance once it is locked. Entries are gathered either as fresh nested builders
 * or as already finished values.
 */
public final class EntityAccessControlMetadataBuilder
    implements EntityAccessControlMetadata,
    IRtMetadataBuilder,
    IRtMetadataComparable
{
    /**
     * Once true, every add, set and setField call throws RtMetadataLockedException, and build()
     * returns at once without wrapping the collections again.
     */
    private boolean _locked = false;
    /**
     * Null stands for an empty list: the list is created on the first add, and the getter turns
     * null into MdList.empty().
     */
    private MdList<EntityAccessControlMetadata.HandlerMetadata> handlersMetadata;
    /**
     * Null stands for an empty map, as with handlersMetadata; there is one entry per ViewOperation
     * key.
     */
    private MdMap<ViewOperation,
        EntityAccessControlMetadata.RlsMetadata> rlsMetadata;
    /**
     * Private, so instances come only from the create factories, which start unlocked with both
     * collections null.
     */
    private EntityAccessControlMetadataBuilder()
    {
    }
    /**
     * Returns a new, empty HandlerMetadataBuilder that is already in the list, so the caller fills
     * in its fields afterwards. Entries keep the order in which they were added. The outer build()
     * does not build or lock this nested builder.
     */
    public HandlerMetadataBuilder addHandlersMetadata()
    {
        checkNotLocked();
        if (handlersMetadata == null)
        {
            // Created lazily so an entity with no handlers keeps the field null, which the getter
            // and the empty checks rely on.
            handlersMetadata =
                MdCollections.mutableList(new
                ArrayList<>());
        }
        // The same builder object is stored and returned, so setters called on it later change the
        // entry in the list.
        final HandlerMetadataBuilder builder =
            EntityAccessControlMetadataBuilder.HandlerMetadataBuilder.create();
        ((List) handlersMetadata).add(builder);
        return builder;
    }
    /**
     * Appends an already built or externally supplied entry as is; a null value is appended like
     * any other.
     */
    public EntityAccessControlMetadataBuilder addHandlersMetadata(
        final EntityAccessControlMetadata.HandlerMetadata value)
    {
        checkNotLocked();
        if (handlersMetadata == null)
        {
            handlersMetadata =
                MdCollections.mutableList(new
                ArrayList<>());
        }
        ((List) handlersMetadata).add(value);
        return this;
    }
    /**
     * The value must not be null, since isEmpty() is called on it. An empty list resets the field
     * to null, so the getter returns MdList.empty(). Otherwise the given list object itself
     * becomes the field, and later add calls append to that same object.
     */
    public EntityAccessControlMetadataBuilder setHandlersMetadata(
        final MdList<EntityAccessControlMetadata.HandlerMetadata> value)
    {
        checkNotLocked();
        if (value.isEmpty())
        {
            handlersMetadata = null;
            return this;
        }
        handlersMetadata = value;
        return this;
    }
    /**
     * Never returns null; when nothing was added it returns MdList.empty().
     */
    @Override
    public MdList<EntityAccessControlMetadata.HandlerMetadata>
        handlersMetadata()
    {
        if (handlersMetadata == null)
        {
            return MdList.empty();
        }
        return handlersMetadata;
    }
    /**
     * Puts a new empty RlsMetadataBuilder under the key and returns it for the caller to fill in.
     * Map.put replaces any earlier entry for the same key, so a builder returned earlier for that
     * key is no longer in the map.
     */
    public RlsMetadataBuilder addRlsMetadata(final ViewOperation key)
    {
        checkNotLocked();
        if (rlsMetadata == null)
        {
            rlsMetadata =
                MdCollections.mutableMap(new
                HashMap<>());
        }
        final RlsMetadataBuilder builder =
            EntityAccessControlMetadataBuilder.RlsMetadataBuilder.create();
        ((Map) rlsMetadata).put(key, builder);
        return builder;
    }
    /**
     * Stores the given value under the key; a second call with the same key overwrites the first
     * value.
     */
    public EntityAccessControlMetadataBuilder addRlsMetadata(
        final ViewOperation key,
        final EntityAccessControlMetadata.RlsMetadata value)
    {
        checkNotLocked();
        if (rlsMetadata == null)
        {
            rlsMetadata =
                MdCollections.mutableMap(new
                HashMap<>());
        }
        ((Map) rlsMetadata).put(key, value);
        return this;
    }
    /**
     * Must get a non-null map. An empty map clears the field to null; any other map becomes the
     * field itself.
     */
    public EntityAccessControlMetadataBuilder setRlsMetadata(
        final MdMap<ViewOperation,
        EntityAccessControlMetadata.RlsMetadata> value)
    {
        checkNotLocked();
        if (value.isEmpty())
        {
            rlsMetadata = null;
            return this;
        }
        rlsMetadata = value;
        return this;
    }
    /**
     * Never returns null; when nothing was stored it returns MdMap.empty().
     */
    @Override
    public MdMap<ViewOperation,
        EntityAccessControlMetadata.RlsMetadata> rlsMetadata()
    {
        if (rlsMetadata == null)
        {
            return MdMap.empty();
        }
        return rlsMetadata;
    }
    public static EntityAccessControlMetadataBuilder create()
    {
        return new EntityAccessControlMetadataBuilder();
    }
    /**
     * The new builder is unlocked even when the value was already built, so it can be changed and
     * built again on its own.
     */
    public static EntityAccessControlMetadataBuilder create(
        final EntityAccessControlMetadata value)
    {
        final EntityAccessControlMetadataBuilder builder = create();
        // The entries are copied through the add methods, so adding to the copy leaves the value
        // alone; the nested metadata themselves are shared. An empty collection leaves its field
        // null, which reads back as empty through the getters.
        value.handlersMetadata().forEach(builder::addHandlersMetadata);
        value.rlsMetadata().forEach(pair -> builder.addRlsMetadata(pair.getFirst(), pair.getSecond()));
        return builder;
    }
    public void rewrapCollections()
    {
    }
    /**
     * Wraps each non-null collection with MdCollections.immutable* and then locks. Nested builders
     * inside the collections are neither built nor checked here. A second call returns this at
     * once, so the collections are wrapped only once.
     */
    public EntityAccessControlMetadata build()
    {
        if (_locked)
        {
            return this;
        }
        // A null field stays null; the getters already report it as empty.
        if (handlersMetadata != null)
        {
            handlersMetadata = MdCollections.immutableList(handlersMetadata);
        }
        if (rlsMetadata != null)
        {
            rlsMetadata = MdCollections.immutableMap(rlsMetadata);
        }
        // The flag is set only after both wraps succeed, so if a wrap throws, the builder stays
        // unlocked.
        _locked = true;
        return this;
    }
    /**
     * Every mutator calls this first, so a locked builder throws before any field changes.
     */
    private void checkNotLocked()
    {
        if (_locked)
        {
            throw new RtMetadataLockedException();
        }
    }
    /**
     * Sets a field by its name for generic population. It follows the same empty-to-null rule as
     * the typed setters. A value of the wrong type throws ClassCastException from the cast, and a
     * null value throws NullPointerException from isEmpty().
     */
    public void setField(final String fieldName, final Object value)
    {
        checkNotLocked();
        if (fieldName.equals("handlersMetadata"))
        {
            if (((MdList) value).isEmpty())
            {
                handlersMetadata = null;
                return;
            }
            handlersMetadata = (MdList<HandlerMetadata>) value;
            return;
        }
        if (fieldName.equals("rlsMetadata"))
        {
            if (((MdMap) value).isEmpty())
            {
                rlsMetadata = null;
                return;
            }
            rlsMetadata =
                (MdMap<ViewOperation,
                    EntityAccessControlMetadata.RlsMetadata>) value;
            return;
        }
        // Any name other than the two collection fields is rejected here, after the lock check has
        // already passed.
        throw new IllegalArgumentException("Unknown field: " + fieldName);
    }
    /**
     * Calls build() first, so comparing a builder locks it even when the comparison fails. Handler
     * entries are compared in order and Rls entries by key, both through
     * RtMetadataEquality.isEqual on each nested entry. The other object may be any
     * EntityAccessControlMetadata, not just a builder.
     */
    @Override
    public boolean equals(final Object other)
    {
        build();
        if (other == this)
        {
            return true;
        }
        if (other == null)
        {
            return false;
        }
        if (!(other instanceof EntityAccessControlMetadata))
        {
            return false;
        }
        final EntityAccessControlMetadata that =
            (EntityAccessControlMetadata) other;
        // check handlersMetadata
        if (handlersMetadata() == null)
        {
            if (that.handlersMetadata() != null)
            {
                return false;
            }
        }
        else
        {
            if (that.handlersMetadata() == null)
            {
                return false;
            }
            // Walks both lists in step, so two lists with the same entries in a different order
            // are unequal.
            final Iterator thisIterator = handlersMetadata().iterator();
            final Iterator otherIterator = that.handlersMetadata().iterator();
            while (true)
            {
                if (!thisIterator.hasNext())
                {
                    break;
                }
                if (!otherIterator.hasNext())
                {
                    return false;
                }
                if (!RtMetadataEquality.isEqual(
                    (IRtMetadataComparable)
                    thisIterator.next(), otherIterator.next()))
                {
                    return false;
                }
            }
            // This list has run out, so any element left in the other list means it is longer and
            // the two are unequal.
            if (otherIterator.hasNext())
            {
                return false;
            }
        }
        // check rlsMetadata
        if (rlsMetadata() == null)
        {
            if (that.rlsMetadata() != null)
            {
                return false;
            }
        }
        else
        {
            if (that.rlsMetadata() == null)
            {
                return false;
            }
            // Sizes are compared first because the loop below walks only this map's keys, so extra
            // keys in the other map would otherwise go unseen.
            if (that.rlsMetadata().size() != rlsMetadata().size())
            {
                return false;
            }
            for (
                Pair<ViewOperation,
                    EntityAccessControlMetadata.RlsMetadata>
                    entry : rlsMetadata())
            {
                // Each value is looked up in the other map by its key, so the iteration order of
                // the two maps does not matter.
                if (!RtMetadataEquality.isEqual(
                    (IRtMetadataComparable)
                    entry.getSecond(),
                    that.rlsMetadata().get(entry.getFirst())))
                {
                    return false;
                }
            }
        }
        return true;
    }
    /**
     * Applies exactly the same checks as equals, also locking this builder through build().
     */
    @Override
    public boolean contentEquals(final Object other)
    {
        build();
        if (other == this)
        {
            return true;
        }
        if (other == null)
        {
            return false;
        }
        if (!(other instanceof EntityAccessControlMetadata))
        {
            return false;
        }
        final EntityAccessControlMetadata that =
            (EntityAccessControlMetadata) other;
        // check handlersMetadata
        if (handlersMetadata() == null)
        {
            if (that.handlersMetadata() != null)
            {
                return false;
            }
        }
        else
        {
            if (that.handlersMetadata() == null)
            {
                return false;
            }
            final Iterator thisIterator = handlersMetadata().iterator();
            final Iterator otherIterator = that.handlersMetadata().iterator();
            while (true)
            {
                if (!thisIterator.hasNext())
                {
                    break;
                }
                if (!otherIterator.hasNext())
                {
                    return false;
                }
                if (!RtMetadataEquality.isEqual(
                    (IRtMetadataComparable)
                    thisIterator.next(), otherIterator.next()))
                {
                    return false;
                }
            }
            if (otherIterator.hasNext())
            {
                return false;
            }
        }
        // check rlsMetadata
        if (rlsMetadata() == null)
        {
            if (that.rlsMetadata() != null)
            {
                return false;
            }
        }
        else
        {
            if (that.rlsMetadata() == null)
            {
                return false;
            }
            if (that.rlsMetadata().size() != rlsMetadata().size())
            {
                return false;
            }
            for (
                Pair<ViewOperation,
                    EntityAccessControlMetadata.RlsMetadata>
                    entry : rlsMetadata())
            {
                if (!RtMetadataEquality.isEqual(
                    (IRtMetadataComparable)
                    entry.getSecond(),
                    that.rlsMetadata().get(entry.getFirst())))
                {
                    return false;
                }
            }
        }
        return true;
    }
    /**
     * Locks the builder through build(). Handler hashes are folded in list order, and Rls hashes
     * are summed so map order does not count. The result agrees with equals: equal order-sensitive
     * lists and equal key-value pairs give equal sums.
     */
    @Override
    public int hashCode()
    {
        build();
        // Seed 58 (2 * 29). For example, with no handlers and no Rls entries, the result stays 58.
        int result = 2 * 29;
        if (handlersMetadata() != null)
        {
            final Iterator iterator = handlersMetadata().iterator();
            while (iterator.hasNext())
            {
                // With handler hashes h1 and h2, the result goes 58, then 31 * 58 + h1 = 1798 +
                // h1, then 31 * (1798 + h1) + h2, so swapping the two handlers changes the hash.
                result =
                    31 * result + (RtMetadataEquality.hashCodeOf(
                        (IRtMetadataComparable) iterator.next())
                    );
            }
        }
        if (rlsMetadata() != null)
        {
            for (
                Pair<ViewOperation,
                    EntityAccessControlMetadata.RlsMetadata>
                    entry : rlsMetadata())
            {
                // Each entry adds its key's hash combined with its value's hash, so the result
                // does not depend on the order this map is iterated, just as equals does not.
                result += entry.getFirst().hashCode() ^ (RtMetadataEquality.hashCodeOf(
                    (IRtMetadataComparable) entry.getSecond())
                );
            }
        }
        return result;
    }
    /**
     * Uses the same seed and formula as hashCode, so both return the same number for the same
     * content.
     */
    @Override
    public int contentHashCode()
    {
        build();
        int result = 2 * 29;
        if (handlersMetadata() != null)
        {
            for (
                final HandlerMetadata handler : handlersMetadata())
            {
                result =
                    31 * result + (RtMetadataEquality.hashCodeOf(
                        (IRtMetadataComparable) handler)
                    );
            }
        }
        if (rlsMetadata() != null)
        {
            for (
                Pair<ViewOperation,
                    EntityAccessControlMetadata.RlsMetadata>
                    entry : rlsMetadata())
            {
                result += entry.getFirst().hashCode() ^ (RtMetadataEquality.hashCodeOf(
                    (IRtMetadataComparable) entry.getSecond())
                );
            }
        }
        return result;
    }
    /**
     * Entry point for the IRtMetadataBuilder interface; it just builds and locks, then returns
     * this.
     */
    public IRtMetadata buildMetadata()
    {
        return build();
    }
    /**
     * Builder and finished value for one handler entry. Privilege and keyCompute are optional,
     * while accessObjectType and the two Term fields must be set before build() succeeds.
     */
    public static final class HandlerMetadataBuilder implements
        EntityAccessControlMetadata.HandlerMetadata,
        IRtMetadataBuilder,
        IRtMetadataComparable
    {
        /**
         * Own lock flag, separate from the outer builder's, so locking the outer metadata leaves
         * this entry changeable until it is built itself.
         */
        private boolean _locked = false;
        private IPrivilege privilege;
        /**
         * A primitive, so it defaults to false when never set.
         */
        private boolean keyCompute;
        private MdType accessObjectType;
        private Term computeHandlerTerm;
        private Term computeHandlerParamTerm;
        private HandlerMetadataBuilder()
        {
        }
        public HandlerMetadataBuilder setPrivilege(@Nullable final IPrivilege
            value)
        {
            checkNotLocked();
            this.privilege = value;
            return this;
        }
        @Override
        public IPrivilege privilege()
        {
            return privilege;
        }
        public HandlerMetadataBuilder setKeyCompute(final boolean value)
        {
            checkNotLocked();
            this.keyCompute = value;
            return this;
        }
        @Override
        public boolean isKeyCompute()
        {
            return keyCompute;
        }
        public HandlerMetadataBuilder setAccessObjectType(final MdType value)
        {
            checkNotLocked();
            this.accessObjectType = value;
            return this;
        }
        @Override
        public MdType accessObjectType()
        {
            return accessObjectType;
        }
        public HandlerMetadataBuilder setComputeHandlerTerm(final Term value)
        {
            checkNotLocked();
            this.computeHandlerTerm = value;
            return this;
        }
        @Override
        public Term computeHandlerTerm()
        {
            return computeHandlerTerm;
        }
        public HandlerMetadataBuilder setComputeHandlerParamTerm(final Term
            value)
        {
            checkNotLocked();
            this.computeHandlerParamTerm = value;
            return this;
        }
        @Override
        public Term computeHandlerParamTerm()
        {
            return computeHandlerParamTerm;
        }
        public static HandlerMetadataBuilder create()
        {
            return new HandlerMetadataBuilder();
        }
        /**
         * Copies the five values straight into the fields, bypassing the setters. The new builder
         * is unlocked and not checked until its own build() runs.
         */
        public static HandlerMetadataBuilder create(
            final HandlerMetadata value)
        {
            final HandlerMetadataBuilder builder = create();
            builder.privilege = value.privilege();
            builder.keyCompute = value.isKeyCompute();
            builder.accessObjectType = value.accessObjectType();
            builder.computeHandlerTerm = value.computeHandlerTerm();
            builder.computeHandlerParamTerm = value.computeHandlerParamTerm();
            return builder;
        }
        public void rewrapCollections()
        {
        }
        /**
         * Checks the three required fields in this order and reports only the first one that is
         * missing. For example, with accessObjectType set but both Terms null, the exception names
         * computeHandlerTerm.
         */
        public HandlerMetadata build()
        {
            if (_locked)
            {
                return this;
            }
            if (accessObjectType == null)
            {
                throw new
                RtMetadataFieldNotInitializedException("accessObjectType");
            }
            if (computeHandlerTerm == null)
            {
                throw new
                RtMetadataFieldNotInitializedException("computeHandlerTerm");
            }
            if (computeHandlerParamTerm == null)
            {
                throw new
                RtMetadataFieldNotInitializedException("computeHandlerParamTerm");
            }
            // The lock is set only after every check passes, so a failed build leaves the builder
            // open for the missing field to be set.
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
         * The name "isKeyCompute" selects the keyCompute field. A null value for it throws
         * NullPointerException when the Boolean is unboxed, while null is accepted for the
         * reference fields until build() checks them.
         */
        public void setField(final String fieldName, final Object value)
        {
            checkNotLocked();
            if (fieldName.equals("privilege"))
            {
                privilege = (IPrivilege) value;
                return;
            }
            if (fieldName.equals("isKeyCompute"))
            {
                keyCompute = (Boolean) value;
                return;
            }
            if (fieldName.equals("accessObjectType"))
            {
                accessObjectType = (MdType) value;
                return;
            }
            if (fieldName.equals("computeHandlerTerm"))
            {
                computeHandlerTerm = (Term) value;
                return;
            }
            if (fieldName.equals("computeHandlerParamTerm"))
            {
                computeHandlerParamTerm = (Term) value;
                return;
            }
            throw new IllegalArgumentException("Unknown field: " + fieldName);
        }
        /**
         * Calls build() first, so comparing an incomplete handler builder throws
         * RtMetadataFieldNotInitializedException instead of returning false. Each of the five
         * values must match, with two nulls counting as equal.
         */
        @Override
        public boolean equals(final Object other)
        {
            build();
            if (other == this)
            {
                return true;
            }
            if (other == null)
            {
                return false;
            }
            if (!(other instanceof HandlerMetadata))
            {
                return false;
            }
            final HandlerMetadata that = (HandlerMetadata) other;
            if (privilege() == null)
            {
                if (that.privilege() != null)
                {
                    return false;
                }
            }
            else
            {
                if (!privilege().equals(that.privilege()))
                {
                    return false;
                }
            }
            // The boolean is compared directly because there is no null case.
            if (isKeyCompute() != that.isKeyCompute())
            {
                return false;
            }
            if (accessObjectType() == null)
            {
                if (that.accessObjectType() != null)
                {
                    return false;
                }
            }
            else
            {
                if (!accessObjectType().equals(that.accessObjectType()))
                {
                    return false;
                }
            }
            if (computeHandlerTerm() == null)
            {
                if (that.computeHandlerTerm() != null)
                {
                    return false;
                }
            }
            else
            {
                if (!computeHandlerTerm().equals(that.computeHandlerTerm()))
                {
                    return false;
                }
            }
            if (computeHandlerParamTerm() == null)
            {
                if (that.computeHandlerParamTerm() != null)
                {
                    return false;
                }
            }
            else
            {
                if (!computeHandlerParamTerm().equals(that.
                    computeHandlerParamTerm()))
                {
                    return false;
                }
            }
            return true;
        }
        /**
         * The same field-by-field check as equals, including the build() that locks the builder or
         * throws.
         */
        @Override
        public boolean contentEquals(final Object other)
        {
            build();
            if (other == this)
            {
                return true;
            }
            if (other == null)
            {
                return false;
            }
            if (!(other instanceof HandlerMetadata))
            {
                return false;
            }
            final HandlerMetadata that = (HandlerMetadata) other;
            if (privilege() == null)
            {
                if (that.privilege() != null)
                {
                    return false;
                }
            }
            else
            {
                if (!privilege().equals(that.privilege()))
                {
                    return false;
                }
            }
            if (isKeyCompute() != that.isKeyCompute())
            {
                return false;
            }
            if (accessObjectType() == null)
            {
                if (that.accessObjectType() != null)
                {
                    return false;
                }
            }
            else
            {
                if (!accessObjectType().equals(that.accessObjectType()))
                {
                    return false;
                }
            }
            if (computeHandlerTerm() == null)
            {
                if (that.computeHandlerTerm() != null)
                {
                    return false;
                }
            }
            else
            {
                if (!computeHandlerTerm().equals(that.computeHandlerTerm()))
                {
                    return false;
                }
            }
            if (computeHandlerParamTerm() == null)
            {
                if (that.computeHandlerParamTerm() != null)
                {
                    return false;
                }
            }
            else
            {
                if (!computeHandlerParamTerm().equals(that.
                    computeHandlerParamTerm()))
                {
                    return false;
                }
            }
            return true;
        }
        /**
         * After build() succeeds, only privilege can still be null, and a null privilege is
         * skipped rather than mixed in. For example, with privilege null and keyCompute true, the
         * value is 31 * 58 + 1 = 1799 before the three required fields are folded in.
         */
        @Override
        public int hashCode()
        {
            build();
            int result = 2 * 29;
            if (privilege != null)
            {
                result = 31 * result + privilege.hashCode();
            }
            // Maps true to 1 and false to 0 so the flag changes the hash.
            result = 31 * result + (keyCompute ? 1 : 0);
            if (accessObjectType != null)
            {
                result = 31 * result + accessObjectType.hashCode();
            }
            if (computeHandlerTerm != null)
            {
                result = 31 * result + computeHandlerTerm.hashCode();
            }
            if (computeHandlerParamTerm != null)
            {
                result = 31 * result + computeHandlerParamTerm.hashCode();
            }
            return result;
        }
        /**
         * Same formula as hashCode, so the two always agree for the same object.
         */
        @Override
        public int contentHashCode()
        {
            build();
            int result = 2 * 29;
            if (privilege != null)
            {
                result = 31 * result + privilege.hashCode();
            }
            result = 31 * result + (keyCompute ? 1 : 0);
            if (accessObjectType != null)
            {
                result = 31 * result + accessObjectType.hashCode();
            }
            if (computeHandlerTerm != null)
            {
                result = 31 * result + computeHandlerTerm.hashCode();
            }
            if (computeHandlerParamTerm != null)
            {
                result = 31 * result + computeHandlerParamTerm.hashCode();
            }
            return result;
        }
        /**
         * Builds and returns this entry for IRtMetadataBuilder callers.
         */
        public IRtMetadata buildMetadata()
        {
            return build();
        }
    }
    /**
     * Builder and finished value for one Rls entry, holding a key field name and a view name, both
     * required by build().
     */
    public static final class RlsMetadataBuilder implements RlsMetadata,
        IRtMetadataBuilder,
        IRtMetadataComparable
    {
        private boolean _locked = false;
        private ShortName rlsKeyField;
        private LongName rlsViewName;
        private RlsMetadataBuilder()
        {
        }
        public RlsMetadataBuilder setRlsKeyField(final ShortName value)
        {
            checkNotLocked();
            this.rlsKeyField = value;
            return this;
        }
        @Override
        public ShortName rlsKeyField()
        {
            return rlsKeyField;
        }
        public RlsMetadataBuilder setRlsViewName(final LongName value)
        {
            checkNotLocked();
            this.rlsViewName = value;
            return this;
        }
        @Override
        public LongName rlsViewName()
        {
            return rlsViewName;
        }
        public static RlsMetadataBuilder create()
        {
            return new RlsMetadataBuilder();
        }
        /**
         * Copies the two names straight into the fields; the result is unlocked and is checked
         * only when it is built.
         */
        public static RlsMetadataBuilder create(final RlsMetadata value)
        {
            final RlsMetadataBuilder builder = create();
            builder.rlsKeyField = value.rlsKeyField();
            builder.rlsViewName = value.rlsViewName();
            return builder;
        }
        public void rewrapCollections()
        {
        }
        /**
         * Fails on rlsKeyField before it looks at rlsViewName, and locks only when both are set.
         */
        public RlsMetadata build()
        {
            if (_locked)
            {
                return this;
            }
            if (rlsKeyField == null)
            {
                throw new RtMetadataFieldNotInitializedException("rlsKeyField");
            }
            if (rlsViewName == null)
            {
                throw new RtMetadataFieldNotInitializedException("rlsViewName");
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
         * A wrong type throws ClassCastException from the cast; null is stored and only caught
         * later by build().
         */
        public void setField(final String fieldName, final Object value)
        {
            checkNotLocked();
            if (fieldName.equals("rlsKeyField"))
            {
                rlsKeyField = (ShortName) value;
                return;
            }
            if (fieldName.equals("rlsViewName"))
            {
                rlsViewName = (LongName) value;
                return;
            }
            throw new IllegalArgumentException("Unknown field: " + fieldName);
        }
        /**
         * Calls build() first, so an Rls builder missing either name throws instead of comparing.
         * After that both names are non-null on this side and are compared with equals.
         */
        @Override
        public boolean equals(final Object other)
        {
            build();
            if (other == this)
            {
                return true;
            }
            if (other == null)
            {
                return false;
            }
            if (!(other instanceof RlsMetadata))
            {
                return false;
            }
            final RlsMetadata that = (RlsMetadata) other;
            if (rlsKeyField() == null)
            {
                if (that.rlsKeyField() != null)
                {
                    return false;
                }
            }
            else
            {
                if (!rlsKeyField().equals(that.rlsKeyField()))
                {
                    return false;
                }
            }
            if (rlsViewName() == null)
            {
                if (that.rlsViewName() != null)
                {
                    return false;
                }
            }
            else
            {
                if (!rlsViewName().equals(that.rlsViewName()))
                {
                    return false;
                }
            }
            return true;
        }
        @Override
        public boolean contentEquals(final Object other)
        {
            build();
            if (other == this)
            {
                return true;
            }
            if (other == null)
            {
                return false;
            }
            if (!(other instanceof RlsMetadata))
            {
                return false;
            }
            final RlsMetadata that = (RlsMetadata) other;
            if (rlsKeyField() == null)
            {
                if (that.rlsKeyField() != null)
                {
                    return false;
                }
            }
            else
            {
                if (!rlsKeyField().equals(that.rlsKeyField()))
                {
                    return false;
                }
            }
            if (rlsViewName() == null)
            {
                if (that.rlsViewName() != null)
                {
                    return false;
                }
            }
            else
            {
                if (!rlsViewName().equals(that.rlsViewName()))
                {
                    return false;
                }
            }
            return true;
        }
        /**
         * Both fields are non-null after build(), so with name hashes a and b the result is 31 *
         * (31 * 58 + a) + b = 55738 + 31a + b.
         */
        @Override
        public int hashCode()
        {
            build();
            int result = 2 * 29;
            if (rlsKeyField != null)
            {
                result = 31 * result + rlsKeyField.hashCode();
            }
            if (rlsViewName != null)
            {
                result = 31 * result + rlsViewName.hashCode();
            }
            return result;
        }
        /**
         * Same formula as hashCode, giving the same value for the same names.
         */
        @Override
        public int contentHashCode()
        {
            build();
            int result = 2 * 29;
            if (rlsKeyField != null)
            {
                result = 31 * result + rlsKeyField.hashCode();
            }
            if (rlsViewName != null)
            {
                result = 31 * result + rlsViewName.hashCode();
            }
            return result;
        }
        /**
         * Builds and returns this Rls entry for IRtMetadataBuilder callers.
         */
        public IRtMetadata buildMetadata()
        {
            return build();
        }
    }
}
