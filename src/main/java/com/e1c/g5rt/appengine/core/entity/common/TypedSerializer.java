/*
 * Serializes values of one declared class to bytes and reports the class it accepts.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.appengine.core.commons.di.ExtensionScope;
import com.e1c.g5rt.bytes.ByteString;

@ExtensionScope
public interface TypedSerializer<T> {
	ByteString serialize(T value);
	Class<T> getValueClass();
}
