// Stand-in for the platform module com.e1c.g5rt.appengine.core.mdd.common: supplies the type specs of Java classes.
package com.e1c.g5rt.appengine.core.mdd.common.spi;

import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeSpecMapping;

public interface TypeSpecProvider {
	ITypeSpecMapping getTypeSpecs();
}
