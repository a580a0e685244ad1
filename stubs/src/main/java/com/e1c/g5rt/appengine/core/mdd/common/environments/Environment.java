// Stand-in for the platform module com.e1c.g5rt.appengine.core.mdd.common: an environment that scripts run in.
package com.e1c.g5rt.appengine.core.mdd.common.environments;

public interface Environment {
}
