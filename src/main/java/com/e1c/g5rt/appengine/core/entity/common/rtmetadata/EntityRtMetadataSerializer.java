package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.g5rt.appengine.core.rtmetadata.serialization.spi.RtMetadataSerializer;

import javax.inject.Inject;

/**
 * The serializer of entity runtime metadata that RtMetadataSerializationModule adds to the
 * {@link RtMetadataSerializer} set.
 */
public final class EntityRtMetadataSerializer implements RtMetadataSerializer
{
    @Inject
    public EntityRtMetadataSerializer()
    {
    }
}
