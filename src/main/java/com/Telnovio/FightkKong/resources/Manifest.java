/*
 * Declares the same permission name constant as the parent package's Manifest, within this
 * package.
 */
package com.Telnovio.FightkKong.resources;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE = "com.Telnovio.FightkKong.permission.C2D_MESSAGE";
	}
}
