// Stand-in for the platform module com.e1c.g5rt.types: a reference to a type spec that the parameter bindings of a generic type resolve.
package com.e1c.g5rt.types;

import java.util.Map;

public interface IG5TypeSpecRef {
	IG5Type resolve(Map<String, G5TypeSet> bindings);
}
