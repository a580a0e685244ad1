/*
 * Checks what the environment type spec provider maps. The IEnvironmentType class maps to the
 * single environment type spec. The Environment class maps to the seven entity specs in a fixed
 * order. It also checks that the reference and key specs are the abstract standard types with the
 * expected names and ids.
 */
package com.e1c.g5rt.appengine.core.entity.common.internal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.appengine.core.entity.common.EntityCollectionTypeSpecs;
import com.e1c.g5rt.appengine.core.entity.common.EntityKeyTypeSpecs;
import com.e1c.g5rt.appengine.core.entity.common.EntityManagerTypeSpecs;
import com.e1c.g5rt.appengine.core.entity.common.EntityObjectTypeSpecs;
import com.e1c.g5rt.appengine.core.entity.common.EntityRefTypeSpecs;
import com.e1c.g5rt.appengine.core.entity.common.EntityReferenceType;
import com.e1c.g5rt.appengine.core.entity.common.EntityTypeSpecs;
import com.e1c.g5rt.appengine.core.entity.common.EntityViewTypeSpecs;
import com.e1c.g5rt.appengine.core.entity.common.EnvironmentTypeSpecs;
import com.e1c.g5rt.appengine.core.entity.common.StdEntities;
import com.e1c.g5rt.appengine.core.mdd.common.environments.Environment;
import com.e1c.g5rt.appengine.core.mdd.common.types.ITypeSpecMapping;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

import java.util.List;

import org.junit.jupiter.api.Test;

class EnvironmentTypeSpecProviderTest {

	@Test
	void mapsEnvironmentTypesAndEnvironmentsToTheirSpecs() {
		// The provider is made through its generated factory's get(), with no DI container.
		ITypeSpecMapping mapping = EnvironmentTypeSpecProviderFactory.create().get().getTypeSpecs();
		assertEquals(List.of(EnvironmentTypeSpecs.ENVIRONMENT_TYPE), mapping.getTypeSpecs(IEnvironmentType.class));
		// List equality: the seven specs must appear in exactly this order.
		assertEquals(List.of(EntityTypeSpecs.ENTITY, EntityRefTypeSpecs.ENTITY_REF, EntityKeyTypeSpecs.ENTITY_KEY,
				EntityViewTypeSpecs.ENTITY_VIEW, EntityObjectTypeSpecs.ENTITY_OBJECT, EntityManagerTypeSpecs.ENTITY_MANAGER,
				EntityCollectionTypeSpecs.ENTITY_COLLECTION), mapping.getTypeSpecs(Environment.class));
	}

	@Test
	void entitySpecsAreAbstractStandardTypes() {
		// The reference spec is the EntityReferenceType singleton itself, not an equal copy.
		assertSame(EntityReferenceType.INSTANCE, EntityRefTypeSpecs.ENTITY_REF);
		assertEquals(QNames.create(StdEntities.entitiesNamespace, "Entity.Key", "Сущность.Ключ"),
				EntityKeyTypeSpecs.ENTITY_KEY.getQNames());
		assertEquals("Std::Entity.Key", EntityKeyTypeSpecs.ENTITY_KEY.getUniqueId());
		// The cast is needed because the spec constant is not declared as IG5Type.
		assertTrue(((IG5Type) EntityKeyTypeSpecs.ENTITY_KEY).isAbstract());
	}
}
