package o;

abstract class MainThread {}
