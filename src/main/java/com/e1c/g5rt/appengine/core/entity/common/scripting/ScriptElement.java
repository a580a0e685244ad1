package com.e1c.g5rt.appengine.core.entity.common.scripting;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.utils.common.Term;

import java.util.Objects;

/**
 * A named element of a script, with its types. Elements of one class compare by term and types.
 */
public abstract class ScriptElement {

    public abstract Term getTerm();

    public abstract G5TypeSet getTypes();

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ScriptElement that = (ScriptElement) o;
        return getTerm().equals(that.getTerm()) && getTypes().equals(that.getTypes());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getTerm(), getTypes());
    }
}
