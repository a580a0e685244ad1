package com.e1c.g5rt.appengine.core.entity.common.rtmetadata;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.core.entity.common.model.EntityModel;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;
import com.e1c.g5rt.appengine.core.mdd.model.id.MdKey;
import com.e1c.g5rt.appengine.core.mdd.model.markup.CompositionField;
import com.e1c.g5rt.appengine.core.mdd.model.markup.MetadataClass;
import com.e1c.g5rt.appengine.core.mdd.model.markup.Resolve;
import com.e1c.g5rt.appengine.core.mdd.model.rtmetadata.IRtMetadata;
import com.e1c.g5rt.types.utils.QName;

import java.util.UUID;

/**
 * Базовые Rt-метаданные сущности.
 */
@MetadataClass(
        externalName = RuntimeEntityMetadata.MD_CLASS_KEY,
        mixin = RuntimeEntityMetadataMixin.class
)
public interface RuntimeEntityMetadata extends EntityModel, IRtMetadata
{

    /**
     * Root segment for per-entity storage paths. The CustomHandlers and SelListMd entries sit
     * below it, so renaming it moves them.
     */
    static final String MD_CLASS_KEY = "RtEntityMd";
    /**
     * Key without an identifier. Its path is the root that ICustomHandlersMetadata.getPath and
     * ISelectionListMetadata extend with the entity type.
     */
    static final MdKey<RuntimeEntityMetadata> MD_KEY = new MdKey<>(
            RuntimeEntityMetadata.class,
            MD_CLASS_KEY
    );

    /**
     * Метаданные реквизитов.
     */
    @Override
    @CompositionField
    MdList<? extends IAttributeMetadata> properties();

    /**
     * Флаг использования в полнотекстовом поиске.
     */
    @CompositionField
    boolean useInFullTextSearch();

    /**
     * Возвращает метаданные реквизита с запрашиваемым идентификатором или {@code null},
     * если реквизит не найден.
     *
     * @param propertyId
     *         идентификатор реквизита
     */
    @Override
    @Nullable
    @Resolve
    IAttributeMetadata getProperty(UUID propertyId);

    /**
     * Возвращает метаданные реквизита с запрашиваемым именем или {@code null},
     * если такой реквизит не найден.
     *
     * @param propertyName
     *         имя реквизита
     */
    @Override
    @Nullable
    @Resolve
    IAttributeMetadata getProperty(QName propertyName);
}
