// Stand-in for the platform module com.e1c.g5rt.appengine.core.mdd.common: a type that metadata defines.
package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.g5rt.types.IG5Type;

public interface MdType extends IG5Type {
}
