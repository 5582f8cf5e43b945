// A small stand-in for kotlinx.coroutines' internal DispatchedTask, written from its callers in EventLoop: a Runnable.
package app.eventloop

abstract class Task<in T> : Runnable
