// Stand-in for the platform module com.e1c.g5rt.appengine.core.rtmetadata.api: the type of an environment.
package com.e1c.g5rt.appengine.core.rtmetadata.api;

public interface IEnvironmentType {
}
