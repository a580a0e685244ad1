/*
 * Assembles custom-handler metadata, which maps a handler Term to the list of its parameter
 * descriptions, and the same object serves as the finished metadata once locked. Values arrive
 * through addHandlers, setHandlers or the name-keyed setField, or are copied from an existing
 * instance by create; build then freezes the map and sets the lock flag. The nested
 * ParameterDescriptionBuilder uses the same lock-on-build scheme for one parameter's name and type
 * set, and refuses to build until both are set. equals, hashCode and their metadata variants call
 * build first, so comparing or hashing an instance ends its mutable phase.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdCollections;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataAssignable;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadataBuilder;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataFieldNotInitializedException;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.RtMetadataLockedException;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.utils.common.Term;
import com.e1c.g5rt.utils.common.collections.Pair;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/**
 * Builder that is also its own result: build() locks this instance and returns it, so the built
 * metadata and the builder are one object. Once locked, every setter and setField throw
 * RtMetadataLockedException.
 */
public final class CustomHandlersMetadataBuilder
        implements ICustomHandlersMetadata, IRtMetadataBuilder, IRtMetadataAssignable
{

    /**
     * Set by build and never cleared; once true, ensureUnlocked makes every mutator throw.
     */
    private boolean _locked = false;

    /**
     * Null stands for no handlers: setHandlers and setField store null instead of an empty map,
     * and getHandlers turns null into MdMap.empty(). The map stays mutable until build wraps it as
     * immutable.
     */
    private MdMap<Term, MdList<ICustomHandlersMetadata.ParameterDescription>> handlers;

    /**
     * Private so instances come only from the create factories.
     */
    private CustomHandlersMetadataBuilder ()
    {
        
    }

    /**
     * Creates the backing map lazily on first use, then adds or replaces the entry for key, so a
     * repeated key keeps only the last list passed.
     */
    public CustomHandlersMetadataBuilder addHandlers (Term key, MdList<ICustomHandlersMetadata.ParameterDescription> value)
    {
        ensureUnlocked();
        if (handlers == null) {
            handlers = MdCollections.mutableMap(new HashMap<>());
        }
        ((Map) handlers).put(key, value);
        return this;
    }

    /**
     * Replaces the whole map rather than merging into it; an empty argument is stored as null,
     * matching a builder that never received handlers.
     */
    public CustomHandlersMetadataBuilder setHandlers (MdMap<Term, MdList<ICustomHandlersMetadata.ParameterDescription>> handlers)
    {
        ensureUnlocked();
        if (handlers.isEmpty()) {
            this.handlers = null;
            return this;
        }
        this.handlers = handlers;
        return this;
    }

    @Override
    public MdMap<Term, MdList<ICustomHandlersMetadata.ParameterDescription>> getHandlers ()
    {
        // Callers never see null here: an unset or emptied field reads as the empty map.
        if (handlers == null) {
            return MdMap.empty();
        }
        return this.handlers;
    }

    public static CustomHandlersMetadataBuilder create ()
    {
        return new CustomHandlersMetadataBuilder();
    }

    public static CustomHandlersMetadataBuilder create (ICustomHandlersMetadata instance)
    {
        CustomHandlersMetadataBuilder builder = create();
        // The instance's entries are copied through addHandlers, so adding to the copy leaves the
        // instance alone. An empty map leaves the field null.
        instance.getHandlers().forEach(pair -> builder.addHandlers(pair.getFirst(), pair.getSecond()));
        return builder;
    }

    public void rewrapCollections ()
    {
    }

    /**
     * Idempotent: the first call wraps the map with MdCollections.immutableMap and locks, and
     * later calls return this unchanged, so the repeated calls from equals and hashCode do not
     * wrap the map again.
     */
    public ICustomHandlersMetadata build ()
    {
        if (_locked) {
            return this;
        }
        // A null field is left null, because getHandlers already supplies an empty map for it.
        if (this.handlers != null) {
            this.handlers = MdCollections.immutableMap(this.handlers);
        }
        _locked = true;
        return this;
    }

    private void ensureUnlocked ()
    {
        if (_locked) {
            throw new RtMetadataLockedException();
        }
    }

    /**
     * Assigns a field by its accessor name, and only getHandlers is known; the value is cast
     * unchecked, and any other name throws IllegalArgumentException. Empty maps become null, as in
     * setHandlers.
     */
    public void setField (String fieldName, Object value)
    {
        ensureUnlocked();
        if (fieldName.equals("getHandlers")) {
            MdMap<Term, MdList<ICustomHandlersMetadata.ParameterDescription>> handlers = (MdMap<Term, MdList<ICustomHandlersMetadata.ParameterDescription>>) value;
            if (handlers.isEmpty()) {
                this.handlers = null;
                return;
            }
            this.handlers = handlers;
            return;
        }
        throw new IllegalArgumentException("Unknown field: " + fieldName);
    }

    @Override
    public boolean equals (Object obj)
    {
        // Calling build here locks the builder, so after any equality check addHandlers,
        // setHandlers and setField throw RtMetadataLockedException.
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof ICustomHandlersMetadata)) {
            return false;
        }
        ICustomHandlersMetadata other = (ICustomHandlersMetadata) obj;
        if (getHandlers() == null) {
            if (other.getHandlers() != null) {
                return false;
            }
        } else {
            if (other.getHandlers() == null) {
                return false;
            }
            // A size mismatch ends the comparison early; otherwise each key of this map is looked
            // up in the other map and its list compared with Objects.equals, so entry order plays
            // no part.
            if (other.getHandlers().size() != getHandlers().size()) {
                return false;
            }
            Iterator<Pair<Term, MdList<ICustomHandlersMetadata.ParameterDescription>>> iter = getHandlers().iterator();
            while (iter.hasNext()) {
                Pair<Term, MdList<ICustomHandlersMetadata.ParameterDescription>> pair = iter.next();
                Object otherValue = other.getHandlers().get(pair.getFirst());
                Object thisValue = pair.getSecond();
                if (!Objects.equals(thisValue, otherValue)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Performs the same steps as equals, including locking through build.
     */
    @Override
    public boolean metadataEquals (Object obj)
    {
        build();
        if (obj == this) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof ICustomHandlersMetadata)) {
            return false;
        }
        ICustomHandlersMetadata other = (ICustomHandlersMetadata) obj;
        if (getHandlers() == null) {
            if (other.getHandlers() != null) {
                return false;
            }
        } else {
            if (other.getHandlers() == null) {
                return false;
            }
            if (other.getHandlers().size() != getHandlers().size()) {
                return false;
            }
            Iterator<Pair<Term, MdList<ICustomHandlersMetadata.ParameterDescription>>> iter = getHandlers().iterator();
            while (iter.hasNext()) {
                Pair<Term, MdList<ICustomHandlersMetadata.ParameterDescription>> pair = iter.next();
                Object otherValue = other.getHandlers().get(pair.getFirst());
                Object thisValue = pair.getSecond();
                if (!Objects.equals(thisValue, otherValue)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Starts at 58 and adds the key hash XOR the list hash for each entry. Example: keys hashing
     * to 5 and 12 with lists hashing to 3 and 12 give 58 + (5^3) + (12^12) = 58 + 6 + 0 = 64; an
     * empty map gives 58.
     */
    @Override
    public int hashCode ()
    {
        build();
        int result = 58;
        if (getHandlers() != null) {
            Iterator<Pair<Term, MdList<ICustomHandlersMetadata.ParameterDescription>>> iter = getHandlers().iterator();
            while (iter.hasNext()) {
                Pair<Term, MdList<ICustomHandlersMetadata.ParameterDescription>> pair = iter.next();
                // Entries are summed, so the result does not depend on the map's iteration order,
                // just as equals does not.
                result += pair.getFirst().hashCode() ^ Objects.hashCode(pair.getSecond());
            }
        }
        return result;
    }

    /**
     * Same value as hashCode, computed by the same steps, and it also locks through build.
     */
    @Override
    public int metadataHashCode ()
    {
        build();
        int result = 58;
        if (getHandlers() != null) {
            Iterator<Pair<Term, MdList<ICustomHandlersMetadata.ParameterDescription>>> iter = getHandlers().iterator();
            while (iter.hasNext()) {
                Pair<Term, MdList<ICustomHandlersMetadata.ParameterDescription>> pair = iter.next();
                result += pair.getFirst().hashCode() ^ Objects.hashCode(pair.getSecond());
            }
        }
        return result;
    }

    /**
     * Generic entry point for IRtMetadataBuilder callers; it returns the same locked instance as
     * build.
     */
    public IRtMetadata buildMetadata ()
    {
        return build();
    }

    /**
     * Builder and result for one parameter description, locked by build like the outer class;
     * unlike the outer build, its build requires both name and types.
     */
    public final static class ParameterDescriptionBuilder
            implements ICustomHandlersMetadata.ParameterDescription, IRtMetadataBuilder, IRtMetadataAssignable
    {

        private boolean _locked = false;

        private String name;

        private G5TypeSet types;

        private ParameterDescriptionBuilder ()
        {
            
        }

        public ParameterDescriptionBuilder setName (String name)
        {
            ensureUnlocked();
            this.name = name;
            return this;
        }

        @Override
        public String getName ()
        {
            return this.name;
        }

        public ParameterDescriptionBuilder setTypes (G5TypeSet types)
        {
            ensureUnlocked();
            this.types = types;
            return this;
        }

        @Override
        public G5TypeSet getTypes ()
        {
            return this.types;
        }

        public static ParameterDescriptionBuilder create ()
        {
            return new ParameterDescriptionBuilder();
        }

        /**
         * Copies the fields directly, bypassing the setters, so a null name or type set is only
         * rejected when build runs. The G5TypeSet reference is shared with the source instance.
         */
        public static ParameterDescriptionBuilder create (ICustomHandlersMetadata.ParameterDescription instance)
        {
            ParameterDescriptionBuilder builder = create();
            builder.name = instance.getName();
            builder.types = instance.getTypes();
            return builder;
        }

        public void rewrapCollections ()
        {
        }

        /**
         * Checks name before types, so when both are missing the exception reports name. If either
         * check throws, nothing is locked, and the builder can still be completed and built.
         */
        public ICustomHandlersMetadata.ParameterDescription build ()
        {
            if (_locked) {
                return this;
            }
            if (this.name == null) {
                throw new RtMetadataFieldNotInitializedException("name");
            }
            if (this.types == null) {
                throw new RtMetadataFieldNotInitializedException("types");
            }
            _locked = true;
            return this;
        }

        private void ensureUnlocked ()
        {
            if (_locked) {
                throw new RtMetadataLockedException();
            }
        }

        /**
         * Accepts the accessor names getName and getTypes; values are cast unchecked, so a wrongly
         * typed value fails with ClassCastException here, while null is stored and only rejected
         * by build.
         */
        public void setField (String fieldName, Object value)
        {
            ensureUnlocked();
            if (fieldName.equals("getName")) {
                this.name = (String) value;
                return;
            }
            if (fieldName.equals("getTypes")) {
                this.types = (G5TypeSet) value;
                return;
            }
            throw new IllegalArgumentException("Unknown field: " + fieldName);
        }

        @Override
        public boolean equals (Object obj)
        {
            // Because build throws RtMetadataFieldNotInitializedException for a missing name or
            // types, comparing an incomplete builder throws instead of returning false; a complete
            // one is locked by this call.
            build();
            if (obj == this) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            if (!(obj instanceof ICustomHandlersMetadata.ParameterDescription)) {
                return false;
            }
            ICustomHandlersMetadata.ParameterDescription other = (ICustomHandlersMetadata.ParameterDescription) obj;
            if (getName() == null) {
                if (other.getName() != null) {
                    return false;
                }
            } else {
                if (!this.name.equals(other.getName())) {
                    return false;
                }
            }
            if (getTypes() == null) {
                if (other.getTypes() != null) {
                    return false;
                }
            } else {
                if (!this.types.equals(other.getTypes())) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public boolean metadataEquals (Object obj)
        {
            build();
            if (obj == this) {
                return true;
            }
            if (obj == null) {
                return false;
            }
            if (!(obj instanceof ICustomHandlersMetadata.ParameterDescription)) {
                return false;
            }
            ICustomHandlersMetadata.ParameterDescription other = (ICustomHandlersMetadata.ParameterDescription) obj;
            if (getName() == null) {
                if (other.getName() != null) {
                    return false;
                }
            } else {
                if (!this.name.equals(other.getName())) {
                    return false;
                }
            }
            if (getTypes() == null) {
                if (other.getTypes() != null) {
                    return false;
                }
            } else {
                if (!this.types.equals(other.getTypes())) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Folds name then types into the seed 58 with multiplier 31. Example: a name hash of 1 and
         * a types hash of 2 give 31*(31*58+1)+2 = 31*1799+2 = 55771.
         */
        @Override
        public int hashCode ()
        {
            build();
            int result = 58;
            if (this.name != null) {
                result = 31 * result + this.name.hashCode();
            }
            if (this.types != null) {
                result = 31 * result + this.types.hashCode();
            }
            return result;
        }

        /**
         * Same value and same build side effect as hashCode.
         */
        @Override
        public int metadataHashCode ()
        {
            build();
            int result = 58;
            if (this.name != null) {
                result = 31 * result + this.name.hashCode();
            }
            if (this.types != null) {
                result = 31 * result + this.types.hashCode();
            }
            return result;
        }

        public IRtMetadata buildMetadata ()
        {
            return build();
        }
    }
}
