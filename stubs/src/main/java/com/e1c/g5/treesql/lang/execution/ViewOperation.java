// Stand-in for the platform module treesql.lang: the operations on a view, each with its term.
package com.e1c.g5.treesql.lang.execution;

import com.e1c.g5rt.utils.common.Term;

public enum ViewOperation {
	READ(Term.term("Read", "Чтение")),
	INSERT(Term.term("Insert", "Добавление")),
	UPDATE(Term.term("Update", "Изменение")),
	DELETE(Term.term("Delete", "Удаление"));

	private final Term term;

	ViewOperation(Term term) {
		this.term = term;
	}

	public Term getTerm() {
		return term;
	}
}
