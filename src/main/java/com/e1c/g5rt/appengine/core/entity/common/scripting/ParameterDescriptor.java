/*
 * Pairs a parameter's term with its set of allowed types and exposes both through the
 * ScriptElement getters.
 */
package com.e1c.g5rt.appengine.core.entity.common.scripting;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.utils.common.Term;

public class ParameterDescriptor extends ScriptElement {

    private final Term term;
    private final G5TypeSet types;

    public ParameterDescriptor(Term term, G5TypeSet types) {
        this.term = term;
        this.types = types;
    }

    @Override
    public Term getTerm() {
        return term;
    }

    @Override
    public G5TypeSet getTypes() {
        return types;
    }
}
