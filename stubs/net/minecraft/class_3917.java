// Stand-in: ScreenHandlerType.
package net.minecraft;

public class class_3917
{
}
