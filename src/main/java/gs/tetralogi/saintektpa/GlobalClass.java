/*
 * Keeps app-wide strings and an Integer hal of 40 in one lazily created object. Every screen that
 * calls getInstance reads and writes the same values for as long as the process lives, and nothing
 * here stores them anywhere else.
 */
package gs.tetralogi.saintektpa;

public class GlobalClass{

    private String mapel;
	private String kaji;
    private String status;
    private String aktivasi;
    private Integer hal=40;
    public Integer sethal(){
		return hal;
	}
	public Integer gethal(){
		return hal;
	}
    public String getmapel(){
        return mapel;
    }

    public void setmapel(String amapel){
        this.mapel=amapel;
    }

    public String getkaji(){
		return kaji;
	}

    public void setkaji(String atryout){
        this.kaji=atryout;
    }
	
	 public String getstatus(){
        return status;
    }

    public void setstatus(String ststatus){
        this.status=ststatus;
    }
	public String getaktivasi(){
	return aktivasi;
	}
	
	public void setaktivasi(String aaktiv){
	this.aktivasi=aaktiv;
	}

    private static GlobalClass instance;
    /**
     * synchronized, so two threads reaching the null check at once cannot each create an instance.
     */
    public static synchronized GlobalClass getInstance(){
        if(instance==null){
            instance=new GlobalClass();
        }
        return instance;
    }
}
