// Stand-in for the platform module com.e1c.annotations: marks a value that is never null.
package com.e1c.annotations;

public @interface Nonnull {
}
