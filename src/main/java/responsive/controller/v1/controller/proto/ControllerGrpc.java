/*
 * Defines the client and server bindings for a remote service with five request/response calls,
 * identified by SERVICE_NAME. Each call has a MethodDescriptor that is built on first use, with
 * double-checked locking on the ControllerGrpc class monitor, and cached in a volatile static
 * field. The three client stubs (callback, blocking and future) send calls through a Channel using
 * those descriptors. On the server side, a subclass of ControllerImplBase is bound through
 * bindService, which pairs each descriptor with a MethodHandlers instance whose integer ID routes
 * incoming requests back to the matching overridden method. getServiceDescriptor groups the five
 * descriptors with a schema supplier that reads the protobuf file descriptor from
 * ControllerOuterClass.
 */
package responsive.controller.v1.controller.proto;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 * A holder for static descriptors, stub factories and nested types only; nothing here keeps
 * per-instance state.
 */
@io.grpc.stub.annotations.GrpcGenerated
public final class ControllerGrpc {

  /**
   * The private constructor blocks instantiation, so every member is reached statically.
   */
  private ControllerGrpc() {}

  /**
   * generateFullMethodName joins this name and a method name with a slash, giving paths such as
   * SERVICE_NAME + "/PostMetrics". Clients and servers must agree on the whole path, and the
   * RpcMethod annotations below repeat the same concatenation.
   */
  public static final java.lang.String SERVICE_NAME = "responsive.controller.v1.controller.proto.Controller";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<responsive.controller.v1.controller.proto.ControllerOuterClass.PostMetricsRequest,
      responsive.controller.v1.controller.proto.ControllerOuterClass.SimpleResponse> getPostMetricsMethod;

  /**
   * Returns the PostMetrics descriptor, building it at most once per class load and then serving
   * it from the cached field without locking.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "PostMetrics",
      requestType = responsive.controller.v1.controller.proto.ControllerOuterClass.PostMetricsRequest.class,
      responseType = responsive.controller.v1.controller.proto.ControllerOuterClass.SimpleResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<responsive.controller.v1.controller.proto.ControllerOuterClass.PostMetricsRequest,
      responsive.controller.v1.controller.proto.ControllerOuterClass.SimpleResponse> getPostMetricsMethod() {
    // A local copy lets the fast path read the volatile field only once and return the value it
    // checked.
    io.grpc.MethodDescriptor<responsive.controller.v1.controller.proto.ControllerOuterClass.PostMetricsRequest, responsive.controller.v1.controller.proto.ControllerOuterClass.SimpleResponse> getPostMetricsMethod;
    // First, unlocked check: once the field is set, callers skip the monitor entirely.
    if ((getPostMetricsMethod = ControllerGrpc.getPostMetricsMethod) == null) {
      // Locks on the class object, the same monitor used by the other four getters and by
      // getServiceDescriptor.
      synchronized (ControllerGrpc.class) {
        // Second check under the lock, because another thread may have finished building between
        // the first check and acquiring the monitor; without it, two different descriptor objects
        // could be published.
        if ((getPostMetricsMethod = ControllerGrpc.getPostMetricsMethod) == null) {
          // The volatile write publishes a fully built descriptor. The marshallers serialize and
          // parse messages using the default instances of the request and response types, and the
          // schema supplier resolves "PostMetrics" against the protobuf file descriptor only when
          // asked.
          ControllerGrpc.getPostMetricsMethod = getPostMetricsMethod =
              io.grpc.MethodDescriptor.<responsive.controller.v1.controller.proto.ControllerOuterClass.PostMetricsRequest, responsive.controller.v1.controller.proto.ControllerOuterClass.SimpleResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "PostMetrics"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  responsive.controller.v1.controller.proto.ControllerOuterClass.PostMetricsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  responsive.controller.v1.controller.proto.ControllerOuterClass.SimpleResponse.getDefaultInstance()))
              .setSchemaDescriptor(new ControllerMethodDescriptorSupplier("PostMetrics"))
              .build();
        }
      }
    }
    // Returns the local copy rather than re-reading the field, which is non-null on every path
    // that reaches here.
    return getPostMetricsMethod;
  }

  /**
   * Volatile, so a descriptor written under the lock is visible to threads that read it on the
   * unlocked fast path.
   */
  private static volatile io.grpc.MethodDescriptor<responsive.controller.v1.controller.proto.ControllerOuterClass.UpsertPolicyRequest,
      responsive.controller.v1.controller.proto.ControllerOuterClass.SimpleResponse> getUpsertPolicyMethod;

  /**
   * Lazily builds the UpsertPolicy descriptor (UpsertPolicyRequest to SimpleResponse) using the
   * same two-check pattern as getPostMetricsMethod.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "UpsertPolicy",
      requestType = responsive.controller.v1.controller.proto.ControllerOuterClass.UpsertPolicyRequest.class,
      responseType = responsive.controller.v1.controller.proto.ControllerOuterClass.SimpleResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<responsive.controller.v1.controller.proto.ControllerOuterClass.UpsertPolicyRequest,
      responsive.controller.v1.controller.proto.ControllerOuterClass.SimpleResponse> getUpsertPolicyMethod() {
    io.grpc.MethodDescriptor<responsive.controller.v1.controller.proto.ControllerOuterClass.UpsertPolicyRequest, responsive.controller.v1.controller.proto.ControllerOuterClass.SimpleResponse> getUpsertPolicyMethod;
    // Unlocked fast path; later calls return the cached descriptor here.
    if ((getUpsertPolicyMethod = ControllerGrpc.getUpsertPolicyMethod) == null) {
      synchronized (ControllerGrpc.class) {
        // Rechecked under the class monitor so only one thread builds and publishes the
        // descriptor.
        if ((getUpsertPolicyMethod = ControllerGrpc.getUpsertPolicyMethod) == null) {
          ControllerGrpc.getUpsertPolicyMethod = getUpsertPolicyMethod =
              io.grpc.MethodDescriptor.<responsive.controller.v1.controller.proto.ControllerOuterClass.UpsertPolicyRequest, responsive.controller.v1.controller.proto.ControllerOuterClass.SimpleResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "UpsertPolicy"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  responsive.controller.v1.controller.proto.ControllerOuterClass.UpsertPolicyRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  responsive.controller.v1.controller.proto.ControllerOuterClass.SimpleResponse.getDefaultInstance()))
              .setSchemaDescriptor(new ControllerMethodDescriptorSupplier("UpsertPolicy"))
              .build();
        }
      }
    }
    return getUpsertPolicyMethod;
  }

  /**
   * Cached CurrentState descriptor; null until getCurrentStateMethod first runs.
   */
  private static volatile io.grpc.MethodDescriptor<responsive.controller.v1.controller.proto.ControllerOuterClass.CurrentStateRequest,
      responsive.controller.v1.controller.proto.ControllerOuterClass.SimpleResponse> getCurrentStateMethod;

  /**
   * Lazily builds the CurrentState descriptor (CurrentStateRequest to SimpleResponse) with the
   * same double-checked locking as the other getters.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "CurrentState",
      requestType = responsive.controller.v1.controller.proto.ControllerOuterClass.CurrentStateRequest.class,
      responseType = responsive.controller.v1.controller.proto.ControllerOuterClass.SimpleResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<responsive.controller.v1.controller.proto.ControllerOuterClass.CurrentStateRequest,
      responsive.controller.v1.controller.proto.ControllerOuterClass.SimpleResponse> getCurrentStateMethod() {
    io.grpc.MethodDescriptor<responsive.controller.v1.controller.proto.ControllerOuterClass.CurrentStateRequest, responsive.controller.v1.controller.proto.ControllerOuterClass.SimpleResponse> getCurrentStateMethod;
    if ((getCurrentStateMethod = ControllerGrpc.getCurrentStateMethod) == null) {
      synchronized (ControllerGrpc.class) {
        // A thread that lost the race sees the published value here and skips building.
        if ((getCurrentStateMethod = ControllerGrpc.getCurrentStateMethod) == null) {
          ControllerGrpc.getCurrentStateMethod = getCurrentStateMethod =
              io.grpc.MethodDescriptor.<responsive.controller.v1.controller.proto.ControllerOuterClass.CurrentStateRequest, responsive.controller.v1.controller.proto.ControllerOuterClass.SimpleResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "CurrentState"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  responsive.controller.v1.controller.proto.ControllerOuterClass.CurrentStateRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  responsive.controller.v1.controller.proto.ControllerOuterClass.SimpleResponse.getDefaultInstance()))
              .setSchemaDescriptor(new ControllerMethodDescriptorSupplier("CurrentState"))
              .build();
        }
      }
    }
    return getCurrentStateMethod;
  }

  /**
   * Cached GetTargetState descriptor; its request type EmptyRequest differs from the other calls'
   * request types.
   */
  private static volatile io.grpc.MethodDescriptor<responsive.controller.v1.controller.proto.ControllerOuterClass.EmptyRequest,
      responsive.controller.v1.controller.proto.ControllerOuterClass.GetTargetStateResponse> getGetTargetStateMethod;

  /**
   * Lazily builds the GetTargetState descriptor (EmptyRequest to GetTargetStateResponse); the
   * response marshaller is the only one built from GetTargetStateResponse.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "GetTargetState",
      requestType = responsive.controller.v1.controller.proto.ControllerOuterClass.EmptyRequest.class,
      responseType = responsive.controller.v1.controller.proto.ControllerOuterClass.GetTargetStateResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<responsive.controller.v1.controller.proto.ControllerOuterClass.EmptyRequest,
      responsive.controller.v1.controller.proto.ControllerOuterClass.GetTargetStateResponse> getGetTargetStateMethod() {
    io.grpc.MethodDescriptor<responsive.controller.v1.controller.proto.ControllerOuterClass.EmptyRequest, responsive.controller.v1.controller.proto.ControllerOuterClass.GetTargetStateResponse> getGetTargetStateMethod;
    if ((getGetTargetStateMethod = ControllerGrpc.getGetTargetStateMethod) == null) {
      synchronized (ControllerGrpc.class) {
        // Second check under the shared class monitor, as in the other getters.
        if ((getGetTargetStateMethod = ControllerGrpc.getGetTargetStateMethod) == null) {
          ControllerGrpc.getGetTargetStateMethod = getGetTargetStateMethod =
              io.grpc.MethodDescriptor.<responsive.controller.v1.controller.proto.ControllerOuterClass.EmptyRequest, responsive.controller.v1.controller.proto.ControllerOuterClass.GetTargetStateResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetTargetState"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  responsive.controller.v1.controller.proto.ControllerOuterClass.EmptyRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  responsive.controller.v1.controller.proto.ControllerOuterClass.GetTargetStateResponse.getDefaultInstance()))
              .setSchemaDescriptor(new ControllerMethodDescriptorSupplier("GetTargetState"))
              .build();
        }
      }
    }
    return getGetTargetStateMethod;
  }

  /**
   * Cached ListApplications descriptor, written once under the class monitor.
   */
  private static volatile io.grpc.MethodDescriptor<responsive.controller.v1.controller.proto.ControllerOuterClass.EmptyUnspecificRequest,
      responsive.controller.v1.controller.proto.ControllerOuterClass.ListApplicationsResponse> getListApplicationsMethod;

  /**
   * Lazily builds the ListApplications descriptor (EmptyUnspecificRequest to
   * ListApplicationsResponse) with the same lazy pattern.
   */
  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "ListApplications",
      requestType = responsive.controller.v1.controller.proto.ControllerOuterClass.EmptyUnspecificRequest.class,
      responseType = responsive.controller.v1.controller.proto.ControllerOuterClass.ListApplicationsResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.UNARY)
  public static io.grpc.MethodDescriptor<responsive.controller.v1.controller.proto.ControllerOuterClass.EmptyUnspecificRequest,
      responsive.controller.v1.controller.proto.ControllerOuterClass.ListApplicationsResponse> getListApplicationsMethod() {
    io.grpc.MethodDescriptor<responsive.controller.v1.controller.proto.ControllerOuterClass.EmptyUnspecificRequest, responsive.controller.v1.controller.proto.ControllerOuterClass.ListApplicationsResponse> getListApplicationsMethod;
    if ((getListApplicationsMethod = ControllerGrpc.getListApplicationsMethod) == null) {
      synchronized (ControllerGrpc.class) {
        // Second check under the lock; without it, a racing thread could replace a descriptor that
        // other callers already hold.
        if ((getListApplicationsMethod = ControllerGrpc.getListApplicationsMethod) == null) {
          ControllerGrpc.getListApplicationsMethod = getListApplicationsMethod =
              io.grpc.MethodDescriptor.<responsive.controller.v1.controller.proto.ControllerOuterClass.EmptyUnspecificRequest, responsive.controller.v1.controller.proto.ControllerOuterClass.ListApplicationsResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ListApplications"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  responsive.controller.v1.controller.proto.ControllerOuterClass.EmptyUnspecificRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.ProtoUtils.marshaller(
                  responsive.controller.v1.controller.proto.ControllerOuterClass.ListApplicationsResponse.getDefaultInstance()))
              .setSchemaDescriptor(new ControllerMethodDescriptorSupplier("ListApplications"))
              .build();
        }
      }
    }
    return getListApplicationsMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static ControllerStub newStub(io.grpc.Channel channel) {
    // The factory gives the stub base class a way to create ControllerStub instances, since the
    // constructor is private to the nested class.
    io.grpc.stub.AbstractStub.StubFactory<ControllerStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ControllerStub>() {
        @java.lang.Override
        public ControllerStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new ControllerStub(channel, callOptions);
        }
      };
    // The returned stub starts with default call options; deadlines or other options are added by
    // deriving new stubs from it.
    return ControllerStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static ControllerBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory approach as newStub, producing blocking stubs.
    io.grpc.stub.AbstractStub.StubFactory<ControllerBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ControllerBlockingStub>() {
        @java.lang.Override
        public ControllerBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new ControllerBlockingStub(channel, callOptions);
        }
      };
    // Starts with default call options, as in newStub.
    return ControllerBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static ControllerFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same factory approach, producing stubs whose calls return ListenableFuture.
    io.grpc.stub.AbstractStub.StubFactory<ControllerFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<ControllerFutureStub>() {
        @java.lang.Override
        public ControllerFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new ControllerFutureStub(channel, callOptions);
        }
      };
    // Starts with default call options, as in the other two factories.
    return ControllerFutureStub.newStub(factory, channel);
  }

  /**
   * Server-side base class: a service subclasses it and overrides the calls it supports. Any call
   * left unoverridden answers with an UNIMPLEMENTED status instead of failing silently.
   */
  public abstract static class ControllerImplBase implements io.grpc.BindableService {

    public void postMetrics(responsive.controller.v1.controller.proto.ControllerOuterClass.PostMetricsRequest request,
        io.grpc.stub.StreamObserver<responsive.controller.v1.controller.proto.ControllerOuterClass.SimpleResponse> responseObserver) {
      // Completes the call on responseObserver with UNIMPLEMENTED status, naming the method
      // through its descriptor; the request is ignored.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPostMetricsMethod(), responseObserver);
    }

    public void upsertPolicy(responsive.controller.v1.controller.proto.ControllerOuterClass.UpsertPolicyRequest request,
        io.grpc.stub.StreamObserver<responsive.controller.v1.controller.proto.ControllerOuterClass.SimpleResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUpsertPolicyMethod(), responseObserver);
    }

    public void currentState(responsive.controller.v1.controller.proto.ControllerOuterClass.CurrentStateRequest request,
        io.grpc.stub.StreamObserver<responsive.controller.v1.controller.proto.ControllerOuterClass.SimpleResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCurrentStateMethod(), responseObserver);
    }

    public void getTargetState(responsive.controller.v1.controller.proto.ControllerOuterClass.EmptyRequest request,
        io.grpc.stub.StreamObserver<responsive.controller.v1.controller.proto.ControllerOuterClass.GetTargetStateResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetTargetStateMethod(), responseObserver);
    }

    public void listApplications(responsive.controller.v1.controller.proto.ControllerOuterClass.EmptyUnspecificRequest request,
        io.grpc.stub.StreamObserver<responsive.controller.v1.controller.proto.ControllerOuterClass.ListApplicationsResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getListApplicationsMethod(), responseObserver);
    }

    /**
     * Final, so subclasses cannot change the routing. Each of the five descriptors is registered
     * with a unary handler carrying this instance and a METHODID constant. That constant must
     * match the case in MethodHandlers.invoke that calls the method with the same request type, or
     * the casts there fail.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
          .addMethod(
            getPostMetricsMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                responsive.controller.v1.controller.proto.ControllerOuterClass.PostMetricsRequest,
                responsive.controller.v1.controller.proto.ControllerOuterClass.SimpleResponse>(
                  this, METHODID_POST_METRICS)))
          .addMethod(
            getUpsertPolicyMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                responsive.controller.v1.controller.proto.ControllerOuterClass.UpsertPolicyRequest,
                responsive.controller.v1.controller.proto.ControllerOuterClass.SimpleResponse>(
                  this, METHODID_UPSERT_POLICY)))
          .addMethod(
            getCurrentStateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                responsive.controller.v1.controller.proto.ControllerOuterClass.CurrentStateRequest,
                responsive.controller.v1.controller.proto.ControllerOuterClass.SimpleResponse>(
                  this, METHODID_CURRENT_STATE)))
          .addMethod(
            getGetTargetStateMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                responsive.controller.v1.controller.proto.ControllerOuterClass.EmptyRequest,
                responsive.controller.v1.controller.proto.ControllerOuterClass.GetTargetStateResponse>(
                  this, METHODID_GET_TARGET_STATE)))
          .addMethod(
            getListApplicationsMethod(),
            io.grpc.stub.ServerCalls.asyncUnaryCall(
              new MethodHandlers<
                responsive.controller.v1.controller.proto.ControllerOuterClass.EmptyUnspecificRequest,
                responsive.controller.v1.controller.proto.ControllerOuterClass.ListApplicationsResponse>(
                  this, METHODID_LIST_APPLICATIONS)))
          .build();
    }
  }

  /**
   * Callback-style client. Each call returns at once, and the response or error arrives later on
   * the supplied StreamObserver.
   */
  public static final class ControllerStub extends io.grpc.stub.AbstractAsyncStub<ControllerStub> {
    private ControllerStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Stub configuration methods call build to create a new stub with changed CallOptions, leaving
     * the original stub unchanged.
     */
    @java.lang.Override
    protected ControllerStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ControllerStub(channel, callOptions);
    }

    public void postMetrics(responsive.controller.v1.controller.proto.ControllerOuterClass.PostMetricsRequest request,
        io.grpc.stub.StreamObserver<responsive.controller.v1.controller.proto.ControllerOuterClass.SimpleResponse> responseObserver) {
      // Opens a new ClientCall on every invocation using this stub's current options, so options
      // applied through derived stubs take effect per call.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPostMetricsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Same callback-style unary call, sent with the UpsertPolicy descriptor.
     */
    public void upsertPolicy(responsive.controller.v1.controller.proto.ControllerOuterClass.UpsertPolicyRequest request,
        io.grpc.stub.StreamObserver<responsive.controller.v1.controller.proto.ControllerOuterClass.SimpleResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUpsertPolicyMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Same callback-style unary call, sent with the CurrentState descriptor.
     */
    public void currentState(responsive.controller.v1.controller.proto.ControllerOuterClass.CurrentStateRequest request,
        io.grpc.stub.StreamObserver<responsive.controller.v1.controller.proto.ControllerOuterClass.SimpleResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCurrentStateMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Same callback-style unary call, sent with the GetTargetState descriptor.
     */
    public void getTargetState(responsive.controller.v1.controller.proto.ControllerOuterClass.EmptyRequest request,
        io.grpc.stub.StreamObserver<responsive.controller.v1.controller.proto.ControllerOuterClass.GetTargetStateResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetTargetStateMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Same callback-style unary call, sent with the ListApplications descriptor.
     */
    public void listApplications(responsive.controller.v1.controller.proto.ControllerOuterClass.EmptyUnspecificRequest request,
        io.grpc.stub.StreamObserver<responsive.controller.v1.controller.proto.ControllerOuterClass.ListApplicationsResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getListApplicationsMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Client whose calls hold the calling thread until the server answers; a non-OK status surfaces
   * as a thrown StatusRuntimeException rather than a returned value.
   */
  public static final class ControllerBlockingStub extends io.grpc.stub.AbstractBlockingStub<ControllerBlockingStub> {
    private ControllerBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Used when deriving a copy with new call options, as in ControllerStub.
     */
    @java.lang.Override
    protected ControllerBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ControllerBlockingStub(channel, callOptions);
    }

    public responsive.controller.v1.controller.proto.ControllerOuterClass.SimpleResponse postMetrics(responsive.controller.v1.controller.proto.ControllerOuterClass.PostMetricsRequest request) {
      // blockingUnaryCall creates the call from the channel, sends the single request and waits
      // for the single response.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPostMetricsMethod(), getCallOptions(), request);
    }

    public responsive.controller.v1.controller.proto.ControllerOuterClass.SimpleResponse upsertPolicy(responsive.controller.v1.controller.proto.ControllerOuterClass.UpsertPolicyRequest request) {
      // Blocking UpsertPolicy call; it returns the decoded SimpleResponse or throws on a failed
      // status.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUpsertPolicyMethod(), getCallOptions(), request);
    }

    public responsive.controller.v1.controller.proto.ControllerOuterClass.SimpleResponse currentState(responsive.controller.v1.controller.proto.ControllerOuterClass.CurrentStateRequest request) {
      // Blocking CurrentState call with the same behaviour.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCurrentStateMethod(), getCallOptions(), request);
    }

    public responsive.controller.v1.controller.proto.ControllerOuterClass.GetTargetStateResponse getTargetState(responsive.controller.v1.controller.proto.ControllerOuterClass.EmptyRequest request) {
      // Blocking GetTargetState call; the result type is GetTargetStateResponse.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetTargetStateMethod(), getCallOptions(), request);
    }

    public responsive.controller.v1.controller.proto.ControllerOuterClass.ListApplicationsResponse listApplications(responsive.controller.v1.controller.proto.ControllerOuterClass.EmptyUnspecificRequest request) {
      // Blocking ListApplications call; the result type is ListApplicationsResponse.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getListApplicationsMethod(), getCallOptions(), request);
    }
  }

  /**
   * Client whose calls return a ListenableFuture. A failed status completes the future
   * exceptionally instead of being thrown from the calling method.
   */
  public static final class ControllerFutureStub extends io.grpc.stub.AbstractFutureStub<ControllerFutureStub> {
    private ControllerFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Used when deriving a copy with new call options, as in the other stubs.
     */
    @java.lang.Override
    protected ControllerFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new ControllerFutureStub(channel, callOptions);
    }

    public com.google.common.util.concurrent.ListenableFuture<responsive.controller.v1.controller.proto.ControllerOuterClass.SimpleResponse> postMetrics(
        responsive.controller.v1.controller.proto.ControllerOuterClass.PostMetricsRequest request) {
      // Sends the request and returns a future for the single SimpleResponse without blocking.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getPostMetricsMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<responsive.controller.v1.controller.proto.ControllerOuterClass.SimpleResponse> upsertPolicy(
        responsive.controller.v1.controller.proto.ControllerOuterClass.UpsertPolicyRequest request) {
      // Future-style UpsertPolicy call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUpsertPolicyMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<responsive.controller.v1.controller.proto.ControllerOuterClass.SimpleResponse> currentState(
        responsive.controller.v1.controller.proto.ControllerOuterClass.CurrentStateRequest request) {
      // Future-style CurrentState call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCurrentStateMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<responsive.controller.v1.controller.proto.ControllerOuterClass.GetTargetStateResponse> getTargetState(
        responsive.controller.v1.controller.proto.ControllerOuterClass.EmptyRequest request) {
      // Future-style GetTargetState call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetTargetStateMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<responsive.controller.v1.controller.proto.ControllerOuterClass.ListApplicationsResponse> listApplications(
        responsive.controller.v1.controller.proto.ControllerOuterClass.EmptyUnspecificRequest request) {
      // Future-style ListApplications call.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getListApplicationsMethod(), getCallOptions()), request);
    }
  }

  /**
   * These IDs serve only as switch keys linking bindService to MethodHandlers.invoke. Their values
   * just need to be distinct, and any new call needs a new constant, a case in invoke and an
   * addMethod entry.
   */
  private static final int METHODID_POST_METRICS = 0;
  private static final int METHODID_UPSERT_POLICY = 1;
  private static final int METHODID_CURRENT_STATE = 2;
  private static final int METHODID_GET_TARGET_STATE = 3;
  private static final int METHODID_LIST_APPLICATIONS = 4;

  /**
   * A single dispatcher type serves every call: bindService wraps each instance with
   * asyncUnaryCall, so only the unary invoke is reached, while the streaming interfaces fall
   * through to the second invoke.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The user's service implementation that receives every dispatched request.
     */
    private final ControllerImplBase serviceImpl;
    /**
     * Picks the case in the unary invoke; set from one of the METHODID constants.
     */
    private final int methodId;

    MethodHandlers(ControllerImplBase serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Routes an incoming request to the matching service method. The unchecked casts rely on
     * bindService pairing each ID with the descriptor whose request and response types match that
     * method.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_POST_METRICS:
          serviceImpl.postMetrics((responsive.controller.v1.controller.proto.ControllerOuterClass.PostMetricsRequest) request,
              (io.grpc.stub.StreamObserver<responsive.controller.v1.controller.proto.ControllerOuterClass.SimpleResponse>) responseObserver);
          break;
        case METHODID_UPSERT_POLICY:
          serviceImpl.upsertPolicy((responsive.controller.v1.controller.proto.ControllerOuterClass.UpsertPolicyRequest) request,
              (io.grpc.stub.StreamObserver<responsive.controller.v1.controller.proto.ControllerOuterClass.SimpleResponse>) responseObserver);
          break;
        case METHODID_CURRENT_STATE:
          serviceImpl.currentState((responsive.controller.v1.controller.proto.ControllerOuterClass.CurrentStateRequest) request,
              (io.grpc.stub.StreamObserver<responsive.controller.v1.controller.proto.ControllerOuterClass.SimpleResponse>) responseObserver);
          break;
        case METHODID_GET_TARGET_STATE:
          serviceImpl.getTargetState((responsive.controller.v1.controller.proto.ControllerOuterClass.EmptyRequest) request,
              (io.grpc.stub.StreamObserver<responsive.controller.v1.controller.proto.ControllerOuterClass.GetTargetStateResponse>) responseObserver);
          break;
        case METHODID_LIST_APPLICATIONS:
          serviceImpl.listApplications((responsive.controller.v1.controller.proto.ControllerOuterClass.EmptyUnspecificRequest) request,
              (io.grpc.stub.StreamObserver<responsive.controller.v1.controller.proto.ControllerOuterClass.ListApplicationsResponse>) responseObserver);
          break;
        default:
          // Reached only with an ID outside the five constants; bindService never passes such an
          // ID.
          throw new AssertionError();
      }
    }

    /**
     * Entry point for client-streaming and bidirectional calls. No call here uses those modes, so
     * the switch has only a default and every ID throws.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Supplies the protobuf schema for reflection-style lookups. The file descriptor comes from
   * ControllerOuterClass, and the service is found inside it by simple name.
   */
  private static abstract class ControllerBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoFileDescriptorSupplier, io.grpc.protobuf.ProtoServiceDescriptorSupplier {
    ControllerBaseDescriptorSupplier() {}

    @java.lang.Override
    public com.google.protobuf.Descriptors.FileDescriptor getFileDescriptor() {
      return responsive.controller.v1.controller.proto.ControllerOuterClass.getDescriptor();
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.ServiceDescriptor getServiceDescriptor() {
      // The simple name "Controller" has to match the last segment of SERVICE_NAME and the service
      // declared in the file descriptor, or the lookup finds nothing.
      return getFileDescriptor().findServiceByName("Controller");
    }
  }

  /**
   * Service-level schema supplier, attached once in getServiceDescriptor; it adds nothing to the
   * base class.
   */
  private static final class ControllerFileDescriptorSupplier
      extends ControllerBaseDescriptorSupplier {
    ControllerFileDescriptorSupplier() {}
  }

  /**
   * Per-call schema supplier created inside each descriptor getter with that call's name.
   */
  private static final class ControllerMethodDescriptorSupplier
      extends ControllerBaseDescriptorSupplier
      implements io.grpc.protobuf.ProtoMethodDescriptorSupplier {
    /**
     * Call name as declared in the schema, for example "PostMetrics"; it must match the name
     * passed to generateFullMethodName.
     */
    private final java.lang.String methodName;

    ControllerMethodDescriptorSupplier(java.lang.String methodName) {
      this.methodName = methodName;
    }

    @java.lang.Override
    public com.google.protobuf.Descriptors.MethodDescriptor getMethodDescriptor() {
      // Resolves the method through the service lookup on every call instead of caching the
      // result.
      return getServiceDescriptor().findMethodByName(methodName);
    }
  }

  /**
   * Cached service descriptor, published through the volatile field after being built once under
   * the class monitor.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Builds the service descriptor at most once with double-checked locking and returns it on later
   * calls without locking.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      // While holding the class monitor, this calls the five descriptor getters, which lock the
      // same monitor again; Java monitors are reentrant, so the nested locking does not deadlock.
      synchronized (ControllerGrpc.class) {
        result = serviceDescriptor;
        // Rechecked after taking the lock so a descriptor already published by another thread is
        // reused rather than rebuilt.
        if (result == null) {
          // Lists the five descriptors in METHODID order. bindService passes this descriptor to
          // its builder together with handlers for the same five descriptors, so a call added in
          // one place also has to be added in the other.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .setSchemaDescriptor(new ControllerFileDescriptorSupplier())
              .addMethod(getPostMetricsMethod())
              .addMethod(getUpsertPolicyMethod())
              .addMethod(getCurrentStateMethod())
              .addMethod(getGetTargetStateMethod())
              .addMethod(getListApplicationsMethod())
              .build();
        }
      }
    }
    // Returns the descriptor checked or built above; the result is non-null on every path.
    return result;
  }
}
