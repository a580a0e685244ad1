// Stand-in for the platform module com.e1c.annotations: makes the parameters of a package non-null unless marked otherwise.
package com.e1c.annotations;

public @interface ParametersAreNonnullByDefault {
}
