// Stand-in for the platform module com.e1c.annotations: marks a value that may be null.
package com.e1c.annotations;

public @interface Nullable {
}
