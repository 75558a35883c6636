// Stand-in for Minecraft's server, which ExampleMixin targets.
package net.minecraft.server;

public class MinecraftServer {
}
