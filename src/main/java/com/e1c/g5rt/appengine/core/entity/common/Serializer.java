/*
 * Converts an arbitrary value into bytes; bound per extension scope.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.g5rt.appengine.core.commons.di.ExtensionScope;
import com.e1c.g5rt.bytes.ByteString;

@ExtensionScope
public interface Serializer {
    ByteString serialize(final Object value);
}
