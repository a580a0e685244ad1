/*
 * An immutable description of a script-callable method: its qualified names, visibility, return
 * type set and parameter list. The shorter constructors chain down, defaulting the return to the
 * void type set, the parameters to an empty list and the visibility to GLOBAL. Equality and
 * hashing use only the term and the parameter list.
 */
package com.e1c.g5rt.appengine.core.entity.common.scripting;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.VoidG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class MethodDescriptor extends ScriptElement {

    private final QNames names;
    private final VisibilityScope visibility;
    private final G5TypeSet typeSet;
    /**
     * Declared as ScriptElement so that unmodifiableList can widen the ParameterDescriptor lists
     * passed to the constructors.
     */
    private final List<ScriptElement> parameters;

    public MethodDescriptor(QNames names, List<ParameterDescriptor> parameters) {
        this(names, VoidG5Type.typeSet(), parameters);
    }

    public MethodDescriptor(QNames names) {
        this(names, VoidG5Type.typeSet());
    }

    public MethodDescriptor(QNames names, G5TypeSet typeSet) {
        this.names = names;
        this.typeSet = typeSet;
        // A method with no parameters gets the shared empty list rather than a new one.
        parameters = Collections.emptyList();
        visibility = VisibilityScope.GLOBAL;
    }

    public MethodDescriptor(QNames names, G5TypeSet typeSet, List<ParameterDescriptor> parameters) {
        this.names = names;
        this.typeSet = typeSet;
        // The read-only wrapper is a view over the caller's list, so later changes the caller
        // makes to that list still show through.
        this.parameters = Collections.unmodifiableList(parameters);
        visibility = VisibilityScope.GLOBAL;
    }

    public MethodDescriptor(QNames names, VisibilityScope visibility, G5TypeSet typeSet, List<ParameterDescriptor> parameters) {
        this.names = names;
        this.typeSet = typeSet;
        this.parameters = Collections.unmodifiableList(parameters);
        this.visibility = visibility;
    }

    public QNames getNames() {
        return names;
    }

    @Override
    public Term getTerm() {
        // The method's term is the name held in its QNames.
        return names.getName();
    }

    @Override
    public G5TypeSet getTypes() {
        return typeSet;
    }

    public List<ScriptElement> getParameters() {
        return parameters;
    }

    public VisibilityScope getVisibility() {
        return visibility;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        MethodDescriptor that = (MethodDescriptor) o;
        // Visibility and return types are ignored, so two descriptors that differ only in those
        // compare equal.
        return getTerm().equals(that.getTerm()) && parameters.equals(that.parameters);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, which keeps hashing consistent with
        // equality.
        return Objects.hash(getTerm(), parameters);
    }
}
