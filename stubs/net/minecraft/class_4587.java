// Stand-in for Minecraft (not served here), written for this project: the matrix stack handed to drawing calls; the stand-in draws by printing, so it carries nothing.
package net.minecraft;

public class class_4587 {
}
