// Stand-in for Forge's model registry event, posted on the client.
package net.minecraftforge.client.event;

public class ModelRegistryEvent {
}
