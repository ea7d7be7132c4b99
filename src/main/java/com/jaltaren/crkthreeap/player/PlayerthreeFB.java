package com.jaltaren.crkthreeap.player;

/**
 * Plays the "url" extra as PlayerTwoFB does.
 */
public class PlayerthreeFB extends PlayerTwoFB {
}
