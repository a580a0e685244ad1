// Stand-in for the platform module com.e1c.g5rt.appengine.core.commons: marks a class that dependency injection creates.
package com.e1c.g5rt.appengine.core.commons.di;

public @interface DiComponent {
}
