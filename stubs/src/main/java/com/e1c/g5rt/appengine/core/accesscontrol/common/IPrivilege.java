// Stand-in for the platform module com.e1c.g5rt.appengine.core.accesscontrol.common: a privilege that access control checks.
package com.e1c.g5rt.appengine.core.accesscontrol.common;

public interface IPrivilege {
}
