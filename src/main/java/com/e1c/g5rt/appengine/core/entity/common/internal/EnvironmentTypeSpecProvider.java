/*
 * Supplies the mapping that links two runtime classes to the G5 type specs they carry. The class
 * is a DI component built through its injectable no-argument constructor. getTypeSpecs builds a
 * new mapping on every call and keeps no state between calls. IEnvironmentType maps to the single
 * environment spec, and Environment maps to seven entity-related specs: entity, ref, key, view,
 * object, manager and collection.
 */
package com.e1c.g5rt.appengine.core.entity.common.internal;

import com.e1c.g5rt.appengine.core.commons.di.DiComponent;
import com.e1c.g5rt.appengine.core.entity.common.EntityCollectionTypeSpecs;
import com.e1c.g5rt.appengine.core.entity.common.EntityKeyTypeSpecs;
import com.e1c.g5rt.appengine.core.entity.common.EntityManagerTypeSpecs;
import com.e1c.g5rt.appengine.core.entity.common.EntityObjectTypeSpecs;
import com.e1c.g5rt.appengine.core.entity.common.EntityRefTypeSpecs;
import com.e1c.g5rt.appengine.core.entity.common.EntityTypeSpecs;
import com.e1c.g5rt.appengine.core.entity.common.EntityViewTypeSpecs;
import com.e1c.g5rt.appengine.core.entity.common.EnvironmentTypeSpecs;
import com.e1c.g5rt.appengine.core.mdd.common.environments.Environment;
import com.e1c.g5rt.appengine.core.mdd.common.spi.TypeSpecProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeSpecMapping;
import com.e1c.g5rt.appengine.core.mdd.common.types.TypeSpecMappingBuilder;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.G5TypeSpec;

import javax.inject.Inject;

@DiComponent
public class EnvironmentTypeSpecProvider implements TypeSpecProvider {

    /**
     * The constructor is package-private, so code outside this package gets instances from the DI
     * container or its factory.
     */
    @Inject
    EnvironmentTypeSpecProvider() {
    }

    @Override
    public ITypeSpecMapping getTypeSpecs() {
        // Each add pairs one class with an array of specs, and each array is passed in the order
        // written. Adding or removing an entity facet for Environment means editing the second
        // array.
        return TypeSpecMappingBuilder.create()
                .add(IEnvironmentType.class, new G5TypeSpec[]{EnvironmentTypeSpecs.ENVIRONMENT_TYPE})
                .add(Environment.class,
                        new G5TypeSpec[]{
                        EntityTypeSpecs.ENTITY,
                        EntityRefTypeSpecs.ENTITY_REF,
                        EntityKeyTypeSpecs.ENTITY_KEY,
                        EntityViewTypeSpecs.ENTITY_VIEW,
                        EntityObjectTypeSpecs.ENTITY_OBJECT,
                        EntityManagerTypeSpecs.ENTITY_MANAGER,
                        EntityCollectionTypeSpecs.ENTITY_COLLECTION});

    }
}
