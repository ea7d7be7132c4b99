package com.jaltaren.crkthreeap.player;

/**
 * Plays the "url" extra as PlayerTwoFB does.
 */
public class NoPlayerActivityFB extends PlayerTwoFB {
}
