/*
 * Tests the method descriptors that StandardMethods makes: their names, result type sets,
 * visibility and parameters. It checks that constructors built from attributes or from names begin
 * with the Id parameter and leave out system members while keeping the others in order. It also
 * checks that descriptor equality depends only on names and parameters.
 */
package com.e1c.g5rt.appengine.core.entity.common.scripting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.e1c.g5rt.appengine.core.entity.common.StdEntities;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.IAttributeMetadata;
import com.e1c.g5rt.appengine.core.entity.common.rtmetadata.RegularAttributeMetadataBuilder;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UuidG5Type;
import com.e1c.g5rt.types.base.VoidG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.types.utils.VisibilityScope;
import com.e1c.g5rt.utils.common.Term;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class StandardMethodsTest {
	private static final ParameterDescriptor ID = new ParameterDescriptor(Term.term("Id", "Ид"), UuidG5Type.typeSet());

	/**
	 * Every attribute made here has the string type set, which the expected constructor parameters
	 * at 157 copy.
	 */
	private static IAttributeMetadata attribute(UUID id, QNames name) {
		return RegularAttributeMetadataBuilder.create().setId(id).setQNames(name).setTypeSet(StringG5Type.typeSet()).build();
	}

	@Test
	void standardMethodsHaveTheirNamesResultsAndParameters() {
		MethodDescriptor write = StandardMethods.writeMethod();
		assertEquals(QNames.inStd("Write", "Записать"), write.getNames());
		assertEquals(VoidG5Type.typeSet(), write.getTypes());
		assertEquals(List.of(), write.getParameters());
		// Write is global, while the data loading check at 140 is local and returns a boolean.
		assertEquals(VisibilityScope.GLOBAL, write.getVisibility());
		assertEquals(Term.term("Delete", "Удалить"), StandardMethods.deleteMethod().getTerm());

		assertEquals(List.of(new ParameterDescriptor(Term.term("Prefix", "Префикс"), StringG5Type.typeSet())),
				StandardMethods.setPrefixMethod().getParameters());
		assertEquals(List.of(new ParameterDescriptor(Term.term("Postfix", "Постфикс"), StringG5Type.typeSet())),
				StandardMethods.setPostfixMethod().getParameters());

		MethodDescriptor loading = StandardMethods.dataLoadingActiveMethod();
		assertEquals(VisibilityScope.LOCAL, loading.getVisibility());
		assertEquals(BooleanG5Type.typeSet(), loading.getTypes());

		// The constructor's term is ".ctor" in both languages, and its result type set is empty
		// rather than void.
		MethodDescriptor ctor = StandardMethods.idConstructor();
		assertEquals(Term.term(".ctor", ".ctor"), ctor.getTerm());
		assertEquals(G5TypeSet.emptyTypeSet(), ctor.getTypes());
		assertEquals(List.of(ID), ctor.getParameters());
	}

	@Test
	void constructorsLeaveSystemAttributesAndNamesOut() {
		QNames name = QNames.inStd("Name", "Наименование");
		QNames price = QNames.inStd("Price", "Цена");
		// The input mixes the system attributes reference, presentation and version stamp with
		// Name and Price. The expected parameters are Id, Name and Price, each typed by its
		// attribute's type set.
		MethodDescriptor fromAttributes = StandardMethods.constructorFromAttributes(List.of(
				attribute(StdEntities.referenceUuid, StdEntities.referenceQName), attribute(UUID.randomUUID(), name),
				attribute(StdEntities.presentationUuid, StdEntities.presentationQName), attribute(UUID.randomUUID(), price),
				attribute(StdEntities.versionStampUuid, StdEntities.versionStampQName)));
		assertEquals(List.of(ID, new ParameterDescriptor(name.getName(), StringG5Type.typeSet()),
				new ParameterDescriptor(price.getName(), StringG5Type.typeSet())), fromAttributes.getParameters());

		// Version stamp and reference are dropped, but period is kept as a parameter. Names carry
		// no type, so every parameter made from one gets the empty type set.
		MethodDescriptor fromNames = StandardMethods.constructorFromNames(List.of(StdEntities.versionStampQName, name,
				StdEntities.referenceQName, StdEntities.periodQName));
		assertEquals(List.of(ID, new ParameterDescriptor(name.getName(), G5TypeSet.emptyTypeSet()),
				new ParameterDescriptor(StdEntities.periodQName.getName(), G5TypeSet.emptyTypeSet())), fromNames.getParameters());
	}

	@Test
	void descriptorsAreEqualByTermAndParameters() {
		// Two separate calls give equal descriptors with equal hash codes, so equals and hashCode
		// agree.
		assertEquals(StandardMethods.setPrefixMethod(), StandardMethods.setPrefixMethod());
		assertEquals(StandardMethods.setPrefixMethod().hashCode(), StandardMethods.setPrefixMethod().hashCode());
		assertNotEquals(StandardMethods.setPrefixMethod(), StandardMethods.setPostfixMethod());
		// The right side has local visibility and a boolean result, yet it equals writeMethod. So
		// visibility and result types take no part in equality.
		assertEquals(StandardMethods.writeMethod(),
				new MethodDescriptor(QNames.inStd("Write", "Записать"), VisibilityScope.LOCAL, BooleanG5Type.typeSet(), List.of()));
		assertNotEquals(new ParameterDescriptor(Term.term("Id", "Ид"), StringG5Type.typeSet()), ID);
	}
}
