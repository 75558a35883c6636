// Stand-in for Fabric Loader's mark of a client-only class.
package net.fabricmc.api;

public @interface Environment {
	EnvType value();
}
