/*
 * Identifies an entity by a metadata type and an id string, and joins the two into one serialized
 * id whose length is limited.
 */
package com.e1c.g5rt.appengine.core.entity.common;

import com.e1c.annotations.Nonnull;
import com.e1c.g5rt.appengine.core.mdd.common.types.MetadataType;

/**
 * Represents entity identifier object interface.
 */
public interface Identifiable {

    int ENTITY_CODE = 44;
    int MAX_ID_LENGTH = 105;

    @Nonnull
    MetadataType getType();

    @Nonnull
    String getIdString();

    @Nonnull
    default String getSerializedId() {
        // Id string, '#', then the type's unique id; for example id abc with type Std::X gives
        // abc#Std::X, 10 characters.
        final String id = this.getIdString() + "#" + getType().getUniqueId();
        // Ids longer than MAX_ID_LENGTH throw rather than being truncated.
        if (id.length() > MAX_ID_LENGTH) {
            throw new IllegalStateException("Serialized entity id length greater then 105");
        }
        return id;
    }
}
