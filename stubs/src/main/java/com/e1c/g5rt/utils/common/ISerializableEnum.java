// Stand-in for the platform module com.e1c.g5rt.utils.common: an enum with a serialization name of its own.
package com.e1c.g5rt.utils.common;

public interface ISerializableEnum {
	String getSerializationName();
}
