/*
 * Types entity properties that are also runtime metadata, joining EntityProperty and IRtMetadata
 * with no members of its own.
 */
package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.entity.common.model.EntityProperty;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;

public interface IAttributeMetadata
        extends EntityProperty, IRtMetadata
{
}
