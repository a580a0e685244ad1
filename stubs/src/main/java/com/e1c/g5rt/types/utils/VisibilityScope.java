// Stand-in for the platform module com.e1c.g5rt.types: where a script member can be seen.
package com.e1c.g5rt.types.utils;

public enum VisibilityScope {
	GLOBAL,
	LOCAL
}
