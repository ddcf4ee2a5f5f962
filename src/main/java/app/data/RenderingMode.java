package app.data;

/**
 * How a surface is drawn.
 */
public enum RenderingMode
{
	SOFTWARE,
	HARDWARE
}
