// Stand-in for the platform module com.e1c.g5rt.utils.common: the two languages of names.
package com.e1c.g5rt.utils.common;

public enum LangAlias {
	English,
	Russian
}
