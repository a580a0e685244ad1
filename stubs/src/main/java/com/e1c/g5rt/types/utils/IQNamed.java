// Stand-in for the platform module com.e1c.g5rt.types: something named by QNames.
package com.e1c.g5rt.types.utils;

public interface IQNamed {
	QNames getQNames();
}
