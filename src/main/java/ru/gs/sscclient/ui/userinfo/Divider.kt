/*
 * Field-less marker type; each instance equals only itself.
 */
package ru.gs.sscclient.ui.userinfo

class Divider
