// Stand-in for the platform module com.e1c.g5rt.appengine.core.mdd.common: a type backed by a metadata object.
package com.e1c.g5rt.appengine.core.mdd.common.types;

import com.e1c.g5rt.types.IG5Type;

public interface MetadataType extends IG5Type {
	MetadataObject asMetadataObject();
}
