// Stand-in for the platform module com.e1c.g5rt.types: a type without parameters: its spec and the type at once.
package com.e1c.g5rt.types;

public abstract class G5SimpleType extends G5TypeSpec implements IG5Type {
}
